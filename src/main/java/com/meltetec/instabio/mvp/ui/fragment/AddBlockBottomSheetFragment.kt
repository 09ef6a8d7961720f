/*
 * Shows a bottom sheet where the user picks a block type to add; the choice goes to the onAddBlock
 * callback and then the sheet closes. getModels builds the catalogue of categories and their
 * blocks, and leaves several out when fromGuide is set. That one list feeds the tab row, the
 * sectioned category list and the mediator that links the two, so all three share the same
 * category order. Typing in the search bar shows a state layout and fills a result grid with
 * blocks whose keywords contain the text, or shows an empty view with a request-feature button.
 * The sheet's behaviour object is only known after the dialog is shown, so the expand toggle and
 * the arrow rotation both depend on the show listener having run.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentAddBlockBottomSheetBinding
import com.meltetec.instabio.mvp.model.entity.BlockItem
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.ui.widget.RequestFeaturePopup
import com.meltetec.instabio.mvp.ui.widget.TabbedListMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Constructor arguments are held as properties for the life of this instance. fromGuide is read by
 * getModels to drop some blocks. onAddBlock receives the chosen BlockType just before the sheet
 * dismisses itself.
 */
class AddBlockBottomSheetFragment constructor(
    val addedComponents: List<String>? = null,
    val fromGuide: Boolean = false,
    val onAddBlock: (BlockType) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * No-argument constructor for the platform to re-create the fragment. It passes an empty list,
     * fromGuide false and a callback that does nothing, so a re-created sheet lists every block
     * but a tap reports no type to any caller.
     */
    constructor() : this(emptyList(), false, {})

    private var _binding: FragmentAddBlockBottomSheetBinding? = null
    /**
     * Backed by _binding, which onCreateView sets. The !! throws while it is null, so binding may
     * only be read from onCreateView onward, including inside listeners that fire later.
     */
    val binding get() = _binding!!

    /**
     * Assigned only inside the dialog's show listener, so it stays null until the sheet is on
     * screen. Every use goes through safe calls, so the toggle button does nothing before then.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Holds the coroutine started by the most recent search with no matches. It is cancelled
     * before each new search and in onDestroyView, so at most one is pending at a time.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog, not the inflater, places the returned root.
        _binding = FragmentAddBlockBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container only exists once the dialog is shown, so finding it and its
        // behaviour has to wait for this listener rather than run during onViewCreated.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material dialog's sheet container; the !! assumes the
            // lookup finds it.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The arrow turns 180 degrees only in the fully expanded state. Every other
                    // state, such as collapsed, half-expanded, dragging or settling, resets it to
                    // 0.
                    binding.ivToggleExpand.rotation =
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) 180f else 0f
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // Adds one tab per category in getModels order. Tab position n therefore matches row n of
        // rvTypes and index n in the mediator's list.
        getModels().forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first))
        }

        // Order matters here: the tabs above and the list built by setupRecyclerView must exist
        // before initMediator links them.
        onViewClicked()
        setupRecyclerView()
        initStateLayout()
        initMediator()
        initEvent()
    }

    /**
     * Registers what runs when the state layout shows its empty view. That view's request-feature
     * button gets a click listener there.
     */
    private fun initStateLayout() {
        binding.stateLayout.onEmpty {
            findViewById<View>(R.id.btn_request_feature).setOnClickListener {
                // The popup is built on each tap and gets the search text as it stands at that
                // moment, so the query that found nothing is carried into the request.
                // moveUpToKeyboard(false) keeps the popup from shifting when the keyboard opens.
                XPopup.Builder(requireContext())
                    .moveUpToKeyboard(false)
                    .asCustom(
                        RequestFeaturePopup(
                            requireContext(),
                            binding.tilSearchBar.editText?.text.toString()
                        )
                    )
                    .show()
            }
        }
    }

    private fun setupRecyclerView() {
        // Outer vertical list with one row per category. Each row holds the category title and its
        // own three-column grid of that category's blocks.
        binding.rvTypes.linear().setup {
            addType<Pair<String, List<BlockItem>>>(R.layout.recycle_item_add_new_button)
            onBind {
                val model = getModel<Pair<String, List<BlockItem>>>()
                findView<TextView>(R.id.tv_title).text = model.first
                // A fresh grid adapter is set up on every bind. A recycled row therefore always
                // shows the blocks of the category now bound to it, taken from model.second.
                findView<RecyclerView>(R.id.rv_blocks).grid(3).setup {
                    addType<BlockItem>(R.layout.recycle_item_button_category)
                    // Each cell shows its block's name and picture (CategoryBinder); a tap clears
                    // its new flag, adds the block and closes the sheet (CategoryClickListener).
                    onBind(CategoryBinder(this@AddBlockBottomSheetFragment))
                    onClick(R.id.item_view, CategoryClickListener(this@AddBlockBottomSheetFragment))
                }.models = model.second
            }
        }.models = getModels()

        // Search results use the same cell layout as the category grids, but as one flat
        // three-column grid across all categories. initEvent fills it.
        binding.rvSearchResult.grid(3).setup {
            addType<BlockItem>(R.layout.recycle_item_button_category)
            onBind {
                val model = getModel<BlockItem>()
                // previewImage is a drawable resource id, set directly on the image view.
                findView<ImageView>(R.id.iv_preview).setImageResource(model.previewImage)
                findView<TextView>(R.id.tv_title).text = model.title
                // The new badge shows only for types that isNewFeature accepts, here Testimonials
                // or GoogleMap.
                findView<View>(R.id.tv_new).isVisible = isNewFeature(model.type)
            }
            // A tap on a result passes only the block's type to the caller and then closes the
            // sheet.
            onClick(R.id.item_view) {
                onAddBlock(getModel<BlockItem>().type)
                dismiss()
            }
        }
    }

    /**
     * Filtering runs synchronously in afterTextChanged on every edit. It searches the models
     * already bound to rvTypes, not a fresh getModels list.
     */
    private fun initEvent() {
        binding.tilSearchBar.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Cancels the logging coroutine from the previous search that found nothing, so a
                // stale one cannot run after the text has changed.
                job?.cancel()
                val keyword = s?.toString()
                // Clearing the field only hides the state layout. rvSearchResult keeps the models
                // from the last search until the next non-empty query replaces them.
                if (keyword.isNullOrEmpty()) {
                    binding.stateLayout.isVisible = false
                } else {
                    binding.stateLayout.isVisible = true
                    // keep the blocks of every category whose keywords contain the search text
                    val categoryGroupBlocks = binding.rvTypes.models?.filterIsInstance<Pair<String, List<BlockItem>>>()
                    // Each keyword string is split on | and every token is matched as a
                    // case-insensitive substring. Typing "x" matches Twitter's "X" and also
                    // RichText's "Text" and "Texto". A token holding a comma, such as the first
                    // one under Headline, is searched as one piece, so either half still matches
                    // through contains.
                    categoryGroupBlocks?.map {
                        it.second.filter { block ->
                            block.keywords.split("|").any { str -> str.contains(keyword, true) }
                        }
                    }?.let {
                        // The mapped list has one inner list per category, even when that inner
                        // list is empty, so this holds whenever rvTypes has models. flatten joins
                        // the matches in category order. For example, "link" yields the Links
                        // block, then Graphic Link, both from the first category. A query matching
                        // nothing yields an empty list.
                        if (it.isNotEmpty()) {
                            binding.rvSearchResult.models = it.flatten()
                        }
                    }

                    // An empty result shows the empty view and its request-feature button. Any
                    // matches show the content instead.
                    if (binding.rvSearchResult.models.isNullOrEmpty()) {
                        binding.stateLayout.showEmpty()
                        // This coroutine only logs the unmatched keyword on the main dispatcher;
                        // the next keystroke or onDestroyView cancels it.
                        job = CoroutineScope(Dispatchers.Main).launch {
                            Log.d(TAG, "No block matches keyword: $keyword")
                        }
                    } else {
                        binding.stateLayout.showContent()
                    }
                }
            }
        })
    }

    private fun onViewClicked() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivToggleExpand.setOnClickListener {
            // Only the collapsed state expands the sheet; any other state, including expanded and
            // half-expanded, collapses it. Before the sheet is shown, bottomSheetBehavior is null
            // and neither branch has any effect.
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun initMediator() {
        // The indices run from 0 to the category count minus 1. They line up with the tabs and the
        // rvTypes rows because all three come from getModels in the same order. getModels is
        // rebuilt here, and it gives the same contents as before because fromGuide does not
        // change.
        TabbedListMediator(binding.rvTypes, binding.tabLayout, getModels().indices.toList(), true).attach()
    }

    /**
     * Decides which block types carry the new badge. Testimonials and GoogleMap return true and
     * every other type returns false.
     */
    fun isNewFeature(blockType: BlockType) = when(blockType) {
        BlockType.Testimonials,
        BlockType.GoogleMap -> true
        else -> false
    }

    /**
     * Builds a new list on every call, and it is called from onViewCreated, setupRecyclerView and
     * initMediator. Each pair holds a category title from string resources and that category's
     * blocks in display order. Without fromGuide there are five categories holding 18, 16, 3, 4
     * and 8 blocks. With fromGuide, Integrations drops to 10, the event category to 3 and
     * Monetization to 7.
     */
    private fun getModels(): List<Pair<String, List<BlockItem>>> {
        return mutableListOf<Pair<String, List<BlockItem>>>().apply {
            // Each BlockItem pairs a title and a preview drawable with the BlockType handed to
            // onAddBlock. keywords is a |-separated list of alternative names, many in other
            // languages, that initEvent searches, so making a block findable by a new name means
            // adding a token here.
            add(getString(R.string.share_content) to listOf(
                BlockItem(
                    title = getString(R.string.links),
                    previewImage = R.drawable.img_normal_button,
                    type = BlockType.ButtonGroup,
                    keywords = "Enlaces|Links|Tautan|Liens|リンク|링크|Ссылки|链接|連結|Collegamenti|Bağlantılar|ลิงก์|Liên kết|Посилання|Länkar|Odkazy|लिंक|Pautan|Lenker|Linki"
                ),
                BlockItem(
                    title = getString(R.string.social),
                    previewImage = R.drawable.img_social_button,
                    type = BlockType.Social,
                    keywords = "Social|Sosial|Sozial|ソーシャル|SNS|социальная сеть|社交|Sociale|Sociaal|Sosyal|แพลตฟอร์มโซเชียล|Mạng xã hội|Соціальний|Sociální|सामाजिक|Społeczny|اجتماعي|соціальна"
                ),
                BlockItem(
                    title = getString(R.string.graphic_link),
                    previewImage = R.drawable.img_graphic_link_button,
                    type = BlockType.GraphicLink,
                    keywords = "Graphic Link|Enlace gráfico|ink gráfico|Tautan grafis|Lien graphique|Grafischer Link|グラフィックリンク|그래픽 링크|Графическая ссылка|图形链接|圖形連結|Link grafico|Grafische link|Grafik bağlantı|ลิงก์กราฟิก|Liên kết đồ họa|Графічне посилання|Grafisk länk|Grafický odkaz|ग्राफ़िक लिंक|Grafisk link|Pautan grafik|Grafisk lenke|Graficzny link|رابط رسومي"
                ),
                BlockItem(
                    title = getString(R.string.text),
                    previewImage = R.drawable.img_text_block,
                    type = BlockType.RichText,
                    keywords = "Text|Texto|Teks|Texte|テキスト|텍스트|Текст|文本|文字|Testo|Tekst|Metin|ข้อความ|Văn bản|Текст|टेक्स्ट|نص"
                ),
                BlockItem(
                    title = getString(R.string.headline),
                    previewImage = R.drawable.img_header_button,
                    type = BlockType.Header,
                    keywords = "Titulek,العنوان|Headline|Titular|Manchete|Judul|Titre|Überschrift|見出し|헤드라인|Заголовок|标题|標題|Titolo|Kop|Manşet|พาดหัวข่าว|Tiêu đề|Заголовок|Rubrik|Nadpis|शीर्षक|Overskrift|Tajuk utama|Overskrift|Nagłówek|العنوان الرئيسي|Başlık"
                ),
                BlockItem(
                    title = getString(R.string.graphext),
                    previewImage = R.drawable.img_graphic_text,
                    type = BlockType.Graphext,
                    keywords = "Graphext|Texto e imagen|Texto e imagem|Teks dan gambar|Texte et image|Text und Bild|画像とテキスト|이미지와 텍스트|Текст и изображение|图文|圖文|Testo e immagine|Tekst en afbeelding|Metin ve görsel|ข้อความและภาพ|Văn bản và hình ảnh|Текст і зображення|Text och bild|Text a obrázek|पाठ और चित्र|Tekst og billede|Teks dan gambar|Tekst og bilde|Tekst i obraz|نص وصورة|Gratexto|Gráfico|Texte graphique|Графекст|Graftekst|Grafik metni|กราฟิค|Đồ thị|ग्राफ़टेक्स्ट|Grafeks|جرافيكست"
                ),
                BlockItem(
                    title = getString(R.string.divider),
                    previewImage = R.drawable.img_divider_button,
                    type = BlockType.Divider,
                    keywords = "Divider|Separador|Divisor|Pemisah|Séparateur|Teiler|仕切り|구분선|Разделитель|分隔线|分隔線|Divisore|Verdeler|Ayırıcı|ตัวแบ่ง|Bộ phân cách|Роздільник|Avdelare|Oddělovač|विभाजक|Skillelinje|Pemisah|Dzielnik|فاصل|Diviseur|분할기|Делитель|Scheidingslijn|Bölücü|Dải phân cách|розділювач|Delare|Opdeler|Pembahagi|مقسم"
                ),
                BlockItem(
                    title = getString(R.string.gallery),
                    previewImage = R.drawable.img_gallery_block,
                    type = BlockType.Gallery,
                    keywords = "Gallery|Galería|Galeria|Galeri|Galerie|ギャラリー|갤러리|Галерея|相册|相簿|Galleria|Galerij|Galeri|แกลเลอรี|Галерея|Galleri|Galerie|गैलरी|معرض|คลังภาพ|相冊|Phòng trưng bày "
                ),
                BlockItem(
                    title = getString(R.string.tiktok_shop),
                    previewImage = R.drawable.img_tiktok_shop,
                    type = BlockType.TikTokShop,
                    keywords = "TikTok Shop|Tienda TikTok|Loja TikTok|Toko TikTok|Boutique TikTok|TikTok-Shop|TikTokショップ|틱톡샵|Магазин TikTok|TikTok商店|TikTok商店|Negozio TikTok|TikTok-winkel|TikTok Mağazası|ร้าน TikTok|Cửa hàng TikTok|Магазин TikTok|TikTok-butik|TikTok obchod|TikTok दुकान|TikTok-butik|Kedai TikTok|TikTok-butikk|Sklep TikTok|متجر TikTok"
                ),
                BlockItem(
                    title = getString(R.string.form),
                    previewImage = R.drawable.img_form_button,
                    type = BlockType.Form,
                    keywords = "Formulario|Formulário|Formulir|Formulaire|Formular|フォーム|폼|Форма|表单|表單|Modulo|Formulier|Form|แบบฟอร์ม|Biểu mẫu|Форма|Formulär|Formulář|फ़ॉर्म|Borang|Skjema|Formularz|نموذج|Formar|Untuk m|Forme|Bilden|形状|형태|Het Formulier|प्रपत्र|تشكل"
                ),
                BlockItem(
                    title = getString(R.string.followers),
                    previewImage = R.drawable.img_social_follower,
                    type = BlockType.Followers,
                    keywords = "Followers|Seguidores|Pengikut|Abonnés|Follower|フォロワー|팔로워|Подписчики|关注者|關注者|Volgers|Takipçiler|ผู้ติดตาม|Người theo dõi|Підписники|Följare|Sledující|अनुयायी|Følgere|Pengikut|Følgere|Obserwatorzy|متابعون|Anhänger|Suiveurs|추종자|Последователи|Seguaci|Následovníci|Tilhængere"
                ),
                BlockItem(
                    title = getString(R.string.email_signup),
                    previewImage = R.drawable.img_email_block,
                    type = BlockType.EmailSignup,
                    keywords = "Email Sign Up|Registro por Email|Inscrição por e-mail|Pendaftaran Email|Inscription par e-mail|E-Mail-Anmeldung|メール登録|이메일 등록|Регистрация по электронной почте|邮件注册|郵件註冊|Iscrizione tramite email|E-mail inschrijving|E-posta kaydı|ลงทะเบียนทางอีเมล|Đăng ký qua email|Реєстрація електронною поштою|E-postregistrering|Registrace e-mailem|ईमेल साइन अप|Tilmelding via e-mail|Pendaftaran melalui e-melE-postregistrering|Rejestracja e-mailowa|التسجيل عبر البريد الإلكتروني|Daftar E-mel"
                ),
                BlockItem(
                    title = getString(R.string.sms_signup),
                    previewImage = R.drawable.img_sms_block,
                    type = BlockType.SMSSignup,
                    keywords = "SMS Sign Up|Registro por SMS|Inscrição por SMS|Pendaftaran SMS|Inscription par SMS|SMS-Anmeldung|SMS登録|SMS 가입|Подписка по SMS|短信注册|簡訊註冊|Iscrizione via SMS|Aanmelding per SMS|SMS ile Kaydol|ลงทะเบียนผ่าน SMS|Đăng ký qua SMS|Реєстрація через SMS|SMS-anmälan|Registrace přes SMS|SMS के माध्यम से पंजीकरण|Tilmelding via SMS|Pendaftaran SMS|SMS-påmelding|Rejestracja przez SMS|التسجيل عبر الرسائل القصيرة|SMSサインアップ|एसएमएस साइन अप|Daftar SMS"
                ),
                BlockItem(
                    title = getString(R.string.contact_details),
                    previewImage = R.drawable.img_contact_button,
                    type = BlockType.ContactDetails,
                    keywords = "Contact Details|Detalles de Contacto|Detalhes de Contato|Detail Kontak|Coordonnées|Kontaktdaten|連絡先情報|연락처 정보|Контактные данные|联系人|聯絡人|Dettagli di Contatto|Contactgegevens|İletişim Bilgileri|تفاصيل الاتصال|รายละเอียดการติดต่อ|Thông tin liên hệ|Контактні дані|Kontaktuppgifter|Kontaktní údaje|संपर्क विवरण|Kontaktoplysninger|Maklumat Hubungan|Kontaktinformasjon|Dane Kontaktowe|Détails du contact|Dettagli del Contatto|İletişim detaylari|Контактная информация|Chi tiết liên hệ|सम्पर्क करने का विवरण|Butiran kenalan|بيانات الاتصال|Temas etmek"
                ),
                BlockItem(
                    title = getString(R.string.faqs),
                    previewImage = R.drawable.img_faq_block,
                    type = BlockType.FAQS,
                    keywords = "FAQs|Preguntas Frecuentes|Perguntas Frequentes|Pertanyaan yang Sering Diajukan|Foire Aux Questions|Häufig|gestellte Fragen|よくある質問|자주 묻는 질문|Часто задаваемые вопросы|常见问题|常見問題|Domande Frequenti|Veelgestelde Vragen|Sıkça Sorulan Sorular|คำถามที่พบบ่อย|Câu hỏi thường gặp|Часті запитання|Vanliga Frågor|Často kladené otázky|अक्सर पूछे जाने वाले सवाल|Ofte Stillede Spørgsmål|Soalan Lazim|Ofte Stilte Spørsmål|الأسئلة الشائع"
                ),
                BlockItem(
                    title = getString(R.string.menu),
                    previewImage = R.drawable.img_menu_block,
                    type = BlockType.Menu,
                    keywords = "Menú|Menu|Menü|メニュー|메뉴|Меню|菜单|菜單|เมนู|Thực đơn|Меню|Meny|मेनू|قائمة الطعام"
                ),
                BlockItem(
                    title = getString(R.string.team),
                    previewImage = R.drawable.img_team_block,
                    type = BlockType.Team,
                    keywords = "Equipo|Equipe|Tim|Équipe|Team|チーム|팀|Команда|团队|團隊|Squadra|Takım|ทีมงาน|Đội ngũ|Команда|Tým|टीम|Pasukan|Zespół|الفريق"
                ),
                BlockItem(
                    title = getString(R.string.testimonials),
                    previewImage = R.drawable.img_testimonials_block,
                    type = BlockType.Testimonials,
                    keywords = "Testimonios|Depoimentos|Testimoni|Témoignages|Kundenstimmen|お客様の声|추천사|Отзывы|客户评价|客戶評價|Testimonianze|Getuigenissen|Müşteri Yorumları|“รีวิว|Lời chứng thực|Відгуки|Kundrecensioner|Ohlasy|प्रशंसापत्र|Kundeudtalelser|Testimoni|Tilbakemeldinger|Opinie|شهادات"
                ),
            ))

            // Built as a mutable list so the fromGuide-dependent entries can be added in place.
            // Insertion order is the order of the cells in the grid.
            val integrationsBlock = mutableListOf(
                BlockItem(
                    title = getString(R.string.video),
                    previewImage = R.drawable.img_video_button,
                    type = BlockType.Video,
                    keywords = "video|vídeo|ビデオ|비디오|видео|视频|視頻|วิดีโอ|відео|वीडियो|wideo|فيديو|YouTube|Vimeo|Twitch|TikTok|Bilibili|동영상"
                ),
                BlockItem(
                    title = getString(R.string.music),
                    previewImage = R.drawable.img_music_button,
                    type = BlockType.Music,
                    keywords = "Music|Música|Musik|Musique|音楽|음악|Музыка|音乐|音樂|Musica|Muziek|Müzik|ดนตรี|Âm nhạc|Музика|Hudba|संगीत|Muzik|Musikk|Muzyka|موسيقى|Spotify|Soundcloud|AppleMusic|Boomplay|Bandcamp"
                ),
                BlockItem(
                    title = getString(R.string.youtube_subscribe),
                    previewImage = R.drawable.img_youtube_button,
                    type = BlockType.YoutubeSubscribe,
                    keywords = "YouTube Subscribe|Suscribirse a YouTube|Inscrever-se no YouTube|Berlangganan YouTube|S'abonner à YouTube|YouTube abonnieren|YouTubeを登録|유튜브 구독|Подписаться на YouTube|YouTube订阅|YouTube訂閱|Iscriviti a YouTube|Abonneren op YouTube|YouTube'a abone ol|สมัครสมาชิก YouTube|Đăng ký YouTube|Підписатися на YouTube|Prenumerera på YouTube|Odebírat YouTube|YouTube को सब्सक्राइब करें|Abonner på YouTube|Langgan YouTube|Abonner på YouTube|Subskrybuj YouTube|الاشتراك في YouTube|يوتيوب الاشتراك"
                ),
                BlockItem(
                    title = getString(R.string.tiktok),
                    previewImage = R.drawable.img_tiktok_button,
                    type = BlockType.TikTok,
                    keywords = "TikTok|抖音"
                ),
                BlockItem(
                    title = getString(R.string.facebook_page),
                    previewImage = R.drawable.img_facebook_page,
                    type = BlockType.FacebookPage,
                    keywords = "Facebook Page|Página de Facebook|Página do Facebook|Halaman Facebook|Page Facebook|Facebook-Seite|フェイスブックページ|페이스북 페이지|Страница в Facebook|Facebook页面|Facebook頁面|Pagina Facebook|Facebook-pagina|Facebook Sayfası|หน้า Facebook|Trang Facebook|Сторінка у Facebook|Facebook-sida|Facebooková stránka|फेसबुक पेज|Facebook-side|Halaman Facebook|Facebook-side|Strona na Facebooku|صفحة الفيسبوك|公共主页|頁面|臉書|面簿|Facebookのページ|เพจเฟสบุ๊ค"
                ),
            )

            // Outside guide mode Google Maps sits right after the Facebook page entry. In guide
            // mode the list runs straight on to Instagram.
            if (!fromGuide) {
                integrationsBlock.add(
                    BlockItem(
                        title = getString(R.string.google_maps),
                        previewImage = R.drawable.img_map_block,
                        type = BlockType.GoogleMap,
                        keywords = "Google Maps|Google マップ|Google 지도|Google Карты|谷歌地图|Google 地图|Google 地圖|Google Haritalar|Google แผนที่|Google Bản đồ|Google Карти|Mapy Google|Google मानचित्र|Google Peta|خرائط Google"
                    ),
                )
            }

            // The apply block appends to integrationsBlock in order. Entries guarded by fromGuide
            // keep their relative place whenever they are present.
            integrationsBlock.apply {
                add(BlockItem(
                    title = getString(R.string.instagram),
                    previewImage = R.drawable.img_instagram_button,
                    type = BlockType.Instagram,
                    keywords = "Instagram|ins|IG"
                ))

                add(BlockItem(
                    title = getString(R.string.pinterest),
                    previewImage = R.drawable.img_pinterest_button,
                    type = BlockType.Pinterest,
                    keywords = "Pinterest"
                ))

                add(BlockItem(
                    title = getString(R.string.twitter),
                    previewImage = R.drawable.img_twitter_button,
                    type = BlockType.Twitter,
                    keywords = "Twitter|X"
                ))

                // Spring and, further down, Provecho, OpenSea, GoFundMe and Bonfire appear only
                // outside guide mode. With fromGuide set, Twitter is followed directly by Podcast
                // and then Threads.
                if (!fromGuide) {
                    add(BlockItem(
                        title = getString(R.string.spring),
                        previewImage = R.drawable.img_spring_button,
                        type = BlockType.Spring,
                        keywords = "Spring"
                    ))
                }

                add(BlockItem(
                    title = getString(R.string.podcast),
                    previewImage = R.drawable.img_podcast_button,
                    type = BlockType.Podcast,
                    keywords = "Podcast|ポッドキャスト|팟캐스트|Подкаст|播客|พอดแคสต์|Подкаст|पॉडकास्ट|بودكاست"
                ))

                add(BlockItem(
                    title = getString(R.string.threads),
                    previewImage = R.drawable.img_threads,
                    type = BlockType.Threads,
                    keywords = "Threads"
                ))

                if (!fromGuide) {
                    add(
                        BlockItem(
                            title = getString(R.string.provecho),
                            previewImage = R.drawable.img_provecho_button,
                            type = BlockType.Provecho,
                            keywords = "Provecho"
                        )
                    )
                }

                if (!fromGuide) {
                    add(
                        BlockItem(
                            title = getString(R.string.opensea),
                            previewImage = R.drawable.img_opensea,
                            type = BlockType.OpenSea,
                            keywords = "OpenSea"
                        )
                    )
                }

                if (!fromGuide) {
                    add(
                        BlockItem(
                            title = getString(R.string.gofundme),
                            previewImage = R.drawable.img_gofundme_block,
                            type = BlockType.GoFundMe,
                            keywords = "GoFundMe",
                        )
                    )
                }

                if (!fromGuide) {
                    add(
                        BlockItem(
                            title = getString(R.string.bonfire),
                            previewImage = R.drawable.img_bonfire_block,
                            type = BlockType.Bonfire,
                            keywords = "Bonfire"
                        )
                    )
                }
            }

            // Integrations is added second, so its tab and list row sit at index 1.
            add(getString(R.string.integrations) to integrationsBlock)

            // The carousel category is third. Its three blocks are the same in both modes.
            add(getString(R.string.feature_carousel) to listOf(
                BlockItem(
                    title = getString(R.string.service_product),
                    previewImage = R.drawable.img_service_button,
                    type = BlockType.ServiceCarousel,
                    keywords = "Service/Product|Servicio/Producto|Serviço/Produto|Layanan/Produk|Service/Produit|Dienst/Produkt|サービス/製品|서비스/제품|Услуга/Продукт|服务/产品|服務/產品|Servizio/Prodotto|Dienst/Product|Hizmet/Ürün|บริการ/ผลิตภัณฑ์|Dịch vụ/Sản phẩm|Послуга/Продукт|Tjänst/Produkt|Služba/Produkt|सेवा/उत्पाद|Tjeneste/Produkt|Perkhidmatan/Produk|Tjeneste/Produkt|Usługa/Produkt|خدمة/منتج|สินค้า|商品"
                ),
                BlockItem(
                    title = getString(R.string.video_list),
                    previewImage = R.drawable.img_videos_button,
                    type = BlockType.VideoCarousel,
                    keywords = "Video List|Lista de Videos|Lista de Vídeos|Daftar Video|Liste de Vidéos|Video Liste|ビデオリスト|동영상 목록|Список Видео|视频列表|視頻列表|Elenco Video|Videolijst|Video Listesi|รายการวิดีโอ|Danh sách Video|Список Відео|Videolista|Seznam Videí|वीडियो सूची|Videoliste|Senarai Video|Videoliste|Lista Wideo|قائمة الفيديوهات|비디오 목록"
                ),
                BlockItem(
                    title = getString(R.string.portfolio),
                    previewImage = R.drawable.img_portfolio_button,
                    type = BlockType.PortfolioCarousel,
                    keywords = "Portafolio|Portfólio|Portofolio|Portefeuille|Portfolio|ポートフォリオ|포트폴리오|Портфолио|作品集|Portafoglio|Portefeuille|Portföy|พอร์ตโฟลิโอ|danh mục đầu tư|Портфоліо|Portfölj|Portfólio|पोर्टफोलियो|Portefølje|Portfoli|Portefølje|Portfel|محفظة|แฟ้มผลงาน"
                )
            ))

            // Event category, fourth. mutableListOf with apply appends Live Foreshow last, and
            // only when fromGuide is false.
            add(getString(R.string.advertise_event) to mutableListOf(
                BlockItem(
                    title = getString(R.string.event),
                    previewImage = R.drawable.img_event_promote,
                    type = BlockType.Event,
                    keywords = "Event|Evento|Acara|Événement|Ereignis|イベント|이벤트|Событие|事件|Evenement|Etkinlik|งาน|Sự kiện|Подія|Evenemang|Událost|कार्यक्रम|Begivenhed|Acara|Arrangement|Wydarzenie|حدث|Peristiwa|เหตุการณ์|Begivenhet"
                ),
                BlockItem(
                    title = getString(R.string.flash_sale),
                    previewImage = R.drawable.img_flash_sale,
                    type = BlockType.FlashSale,
                    keywords = "Flash Sale|Venta Flash|Venda Relâmpago|Penjualan Kilat|Vente Éclair|Blitzverkauf|フラッシュセール|플래시 세일|Мгновенная распродажа|闪购|閃購|Vendita Lampo|Flash Sale|Flaş Satış|การขายด่วน|Bán Hàng Nhanh|Швидкий розпродаж|Blixförsäljning|Bleskový výprodej|फ्लैश सेल|Lynudsalg|Jualan Kilat|Lynsalg|Wyprzedaż błyskawiczna|بيع فلاش|Venta express|Obral Kilat|Vente flash|Blitzangebot|Vendita flash|Flash-uitverkoop|การขายแฟลช|Flash försäljning|तेज़ बिक्री|Flash udsalg|Flash-salg|Giảm giá"
                ),
                BlockItem(
                    title = getString(R.string.countdown),
                    previewImage = R.drawable.img_countdown,
                    type = BlockType.Countdown,
                    keywords = "Cuenta regresiva|Contagem regressiva|Hitung mundur|Compte à rebours|Countdown|カウントダウン|카운트다운|Обратный отсчет|倒计时|倒計時|Conto alla rovescia|Aftellen|Geri sayım|การนับถอยหลัง|Đếm ngược|Зворотний відлік|Nedräkning|Odpočet|उलटी गिनती|Nedtælling|Hitung mundur|Nedtelling|Odkodowanie|العد التنازلي|秒読み|นับถอยหลัง|Cuenta atrás|Décompte"
                )
            ).apply {
                if (!fromGuide) {
                    add(
                        BlockItem(
                            title = getString(R.string.live_foreshow),
                            previewImage = R.drawable.img_live_foreshow,
                            type = BlockType.LiveForeshow,
                            keywords = "Live Foreshow|Show en Vivo|Show Ao Vivo|Pertunjukan Langsung|Spectacle en Direct|Live-Vorstellung|ライブフォアショー|라이브 포쇼|Живое Шоу|直播预告|直播預告|Spettacolo dal Vivo|Live Show|Canlı Gösteri|การแสดงสด|Chương trình Trực tiếp|Пряме Шоу|Live Föreställning|Živá Show|लाइव शो|Live Show|Pertunjukan Langsung|Direkte Show|Pokaz na Żywo|عرض مباشر|Previsualización en vivo|Prévision en direct|Live Voorvertoning"
                        )
                    )
                }
            })

            // Monetization is the last category. Outside guide mode Q&A is inserted fifth, ahead
            // of the tip jar, wishlist and gift entries, which are always added after it.
            add(getString(R.string.monetization) to mutableListOf(
                BlockItem(
                    title = getString(R.string.physical_goods),
                    previewImage = R.drawable.img_product_block,
                    type = BlockType.Products,
                    keywords = "Physical Goods|Bienes físicos|Bens físicos|Barang fisik|Biens physiques|Physische Waren|物理的な商品|물리적 상품|Физические товары|实物商品|實體商品|Beni fisici|Fysieke goederen|Fiziksel mallar|สินค้าทางกายภาพ|Hàng hóa vật lý|Фізичні товари|Fysiska varor|Fyzické zboží|भौतिक सामान|Fysiske varer|Barangan fizikal|Fysiske varer|Towary fizyczne|السلع المادية|Physische Güter|Fiziksel Ürünler|Productos físicos|유형 상품|Fiziksel Ürünler"
                ),
                BlockItem(
                    title = getString(R.string.digital_product),
                    previewImage = R.drawable.img_digital_product_block,
                    type = BlockType.DigitalProduct,
                    keywords = "Digital Product|Producto Digital|Produto Digital|Produk Digital|Produit Numérique|Digitales Produkt|デジタル製品 |디지털 제품|Цифровой продукт|数字产品|數位產品|Prodotto Digitale|Digitaal Product|Dijital Ürün|ผลิตภัณฑ์ดิจิทัล|Sản phẩm số|Цифровий продукт|Digital produkt|Digitální produkt|डिजिटल उत्पाद|Digitalt produkt|Produk Digital|Produkt cyfrowy|منتج رقمي"
                ),
                BlockItem(
                    title = getString(R.string.request),
                    previewImage = R.drawable.img_request_block,
                    type = BlockType.Request,
                    keywords = "Request|Solicitud|Solicitação|Permintaan|Demande|Anfrage|リクエスト|요청|Запрос|请求|請求|Richiesta|Verzoek|Talep|การร้องขอ|Yêu cầu|Запит|Begäran|Žádost|अनुरोध|Anmodning|Permintaan|Forespørsel|Prośba|طلب|Pedido|Meminta|Rica etmek|Lời yêu cầu|Be om|İstek|คำขอ"
                ),
                BlockItem(
                    title = getString(R.string.custom_product),
                    previewImage = R.drawable.img_custom_product_block,
                    type = BlockType.CustomProduct,
                    keywords = "Custom Product|Producto Personalizado|Produto Personalizado|Produk Kustom|Produit Personnalisé|Anpassbares Produkt|カスタム製品|맞춤형 제품|Индивидуальный продукт|定制产品|客製化產品|Prodotto Personalizzato|Aangepast Product|Özel Ürün|ผลิตภัณฑ์ที่กำหนดเอง|Sản Phẩm Tùy Chỉnh|Індивідуальний продукт|Anpassad Produkt|Přizpůsobený Produkt|कस्टम उत्पाद|Tilpasset Produkt|Produk Kustom|Tilpasset Produkt|Produkt Niestandardowy|منتج مخصص|Kundenspezifisches Produkt|Спеціальний продукт|Produk Tersuai|Produkt na zakázku"
                )
            ).apply {
                if (!fromGuide) {
                    add(
                        BlockItem(
                            title = getString(R.string.qa),
                            previewImage = R.drawable.img_qa_block,
                            type = BlockType.QA,
                            keywords = "Preguntas y respuestas|Perguntas e respostas|Tanya jawab|Questions et réponses|Fragen und Antworten|Q&A|질문과 답변|Вопросы и ответы|问答|問答|Domande e risposte|Vragen en antwoorden|Soru ve cevaplar|ถาม-ตอบ|Hỏi và đáp|Запитання та відповіді|Frågor och svar|Otázky a odpovědi|प्रश्न और उत्तर|Spørgsmål og svar|Soalan dan jawapan|Spørsmål og svar|Pytania i odpowiedzi|الأسئلة والأجوبة|質問と回答|Pertanyaan & Jawaban|Câu hỏi & Trả lời"
                        )
                    )
                }

                // Always added. Its BlockType is Support even though the title resource is the tip
                // jar string.
                add(
                    BlockItem(
                        title = getString(R.string.tip_jar),
                        previewImage = R.drawable.img_support_button,
                        type = BlockType.Support,
                        keywords = "Tip Jar|Tarro de Propinas|Jarro de Gorjetas|Kotak Sumbangan|Bocal à Pourboire|Trinkgeldglas|チップジャー|팁 항아리|Банка для чаевых|打赏|打賞|Barattolo delle Mance|Fooienpot|Bahşiş Kutusu|กล่องทิป|Hộp Tiền Tip|Банка для чайових|Dricksburk|Sklenice na spropitné|टिप जार|Drikkepengekrukke|Balang Tip|Tipskrukke|Słoik na napiwki|وعاء النصائح|Caixinha de Gorjetas|Toples Tip|Tip Krukke|Balang Petua|Tipsboks|Jar สำหรับทิป"
                    )
                )

                add(
                    BlockItem(
                        title = getString(R.string.wishlist),
                        previewImage = R.drawable.img_wishlist_block,
                        type = BlockType.Wishlist,
                        keywords = "Wishlist|Lista de deseos|Lista de desejos|Daftar keinginan|Liste de souhaits|Wunschliste|ウィッシュリスト|위시리스트|Список желаемого|心愿单|心願單|Lista dei desideri|Verlanglijst|İstek listesi|รายการสิ่งที่ต้องการ|Danh sách mong muốn|Список бажаного|Önskelista|Seznam přání|इच्छा सूची|Ønskeliste|Senarai keinginan|Ønskeliste|Lista życzeń|قائمة الرغبات|Danh sách yêu thích|Dilek Listesi|สิ่งที่อยากได้|Senarai hajat|愿望清单|願望清單"
                    )
                )

                add(
                    BlockItem(
                        title = getString(R.string.gift),
                        previewImage = R.drawable.img_gift_block,
                        type = BlockType.Gift,
                        keywords = "Gift|Regalo|Presente|Hadiah|Cadeau|Geschenk|ギフト|선물|Подарок|礼物|禮物|Regalo|Geschenk|Hediye|ของขวัญ|Quà tặng|Подарунок|Present|Dar|उपहार|Gave|Hadiah|Gave|Prezent|هدية|贈り物|Gåva"
                    )
                )
            })
        }
    }

    companion object {
        /**
         * Log tag used by the coroutine that reports a search with no matches.
         */
        const val TAG = "AddBlockBottomSheetFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending coroutine from a search with no matches once the view is gone, so it
        // does not outlive the view.
        job?.cancel()
    }
}
