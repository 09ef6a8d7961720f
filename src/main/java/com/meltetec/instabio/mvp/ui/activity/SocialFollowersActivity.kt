/*
 * Shows and edits the list of social follow entries belonging to one component of a link page, in
 * a list the user can reorder. The link id, the component id and a Component parcelable whose subs
 * seed the list all come from the intent extras. Adding, editing, deleting and reordering each go
 * through a popup or a presenter call, and each success writes the current list back into the
 * matching component of LinkDetailLiveData so other observers see it. A delete is only removed
 * from the screen once the presenter reports success through onSocialDeleteSuccess.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivitySocialFollowersBinding
import com.meltetec.instabio.databinding.RecycleItemFollowBinding
import com.meltetec.instabio.di.component.DaggerSocialFollowersComponent
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.SocialFollowersModule
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.contract.SocialFollowersContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.presenter.SocialFollowersPresenter
import com.meltetec.instabio.mvp.ui.widget.AddEditFollowPopup
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

class SocialFollowersActivity : BaseActivity<SocialFollowersPresenter>(), SocialFollowersContract.View,
    CommonContract.View {

    /**
     * A second presenter, injected next to mPresenter. Here it is only used to register each added
     * or edited link with the media library.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter

    private lateinit var binding: ActivitySocialFollowersBinding
    private var followList: List<ContentModel>? = null
    private lateinit var linkId: String
    private lateinit var cmptId: String
    /**
     * Holds the adapter position captured when a delete was confirmed, paired with its model. The
     * position also goes to the presenter and returns as the index in onSocialDeleteSuccess, where
     * it serves as the lookup key.
     */
    private val pendingDeletes = mutableListOf<Pair<Int, ContentModel>>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Both modules receive this activity, so it acts as the View for SocialFollowersContract
        // and for CommonContract.
        DaggerSocialFollowersComponent
            .builder()
            .appComponent(appComponent)
            .socialFollowersModule(SocialFollowersModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivitySocialFollowersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run first, because the click handlers read linkId and cmptId, which are lateinit,
        // and setupRecyclerView reads followList.
        resolveIntent()
        initToolbar()
        onViewClicked()
        setupRecyclerView()
    }

    private fun resolveIntent(){
        // The activity needs extras, which start() supplies. When there are none, linkId and
        // cmptId are never assigned and the first read of either throws.
        intent.extras?.let {
            linkId = it.getString("linkId", "")
            cmptId = it.getString("COMPONENT_ID", "")
            // When "data" is absent, followList stays null and the list starts empty.
            BundleCompat.getParcelable(it, "data", Component::class.java)?.let { data->
                followList = data.subs
            }
        }
    }

    private fun setupRecyclerView(){
        binding.rvSocials.linear().setup {
            addType<ContentModel>(R.layout.recycle_item_follow)
            onBind {
                val item = getModel<ContentModel>()
                RecycleItemFollowBinding.bind(itemView).apply {
                    tvButtonText.text = item.title
                    tvButtonLink.text = item.link
                    Glide.with(this@SocialFollowersActivity)
                        .load(CommonUtils.getImageLoadUrl(item.image))
                        .circleCrop()
                        .into(ivButtonIcon)

                    // Dragging starts only from this handle, because long-press dragging is turned
                    // off below. Returning true consumes the touch.
                    ivDrag.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper?.startDrag(this@onBind)
                        }
                        true
                    }
                }
            }
            // Opens the popup filled in with the tapped row's model. On success the row is found
            // again by id rather than by position, replaced, and redrawn.
            R.id.content.onClick {
                XPopup.Builder(this@SocialFollowersActivity)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        AddEditFollowPopup(this@SocialFollowersActivity, bundleOf("linkId" to linkId, "COMPONENT_ID" to cmptId, "data" to getModel<ContentModel>()), onAddEditSuccess = { result ->
                            commonPresenter.addLink2MediaLib(result.link)
                            binding.rvSocials.models?.let { models ->
                                val index = models.indexOfFirst {
                                    (it as? ContentModel)?.id == result.id
                                }
                                binding.rvSocials.mutable[index] = result
                                binding.rvSocials.bindingAdapter.notifyItemChanged(index)
                            }
                            // sync the edited item back to the link detail
                            syncData()
                        })
                    ).show()
            }
            R.id.right_menu.onClick {
                XPopup.Builder(this@SocialFollowersActivity)
                    .asConfirm(
                        getString(R.string.delete_platform),
                        getString(R.string.delete_follow_prompt),
                        getString(R.string.cancel),
                        getString(R.string.delete),
                        {
                            // The position is read when the user confirms. It is not read when the
                            // menu is tapped.
                            val position = adapterPosition
                            val model = getModel<ContentModel>()
                            pendingDeletes.add(position to model)
                            mPresenter?.deleteSocial(linkId, 1, model.id, cmptId, position)
                        }, null, false, R.layout.layout_custom_delete_dialog
                    ).show()
            }
            // Each drag sends the full order as {"subs":[{"id":...},...]}, taken from the list as
            // it is now. For example, after C moves to the top of [A, B, C], the ids are sent as
            // C, A, B.
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    val pageObj = JSONObject()
                    val jsonArray = JSONArray()
                    binding.rvSocials.models?.forEach {
                        val subObject = JSONObject()
                        // Any item that is not a ContentModel contributes a null id.
                        subObject.put("id", (it as? ContentModel)?.id)
                        jsonArray.put(subObject)
                    }
                    pageObj.put("subs", jsonArray)
                    mPresenter?.orderSocials(linkId, 1, cmptId, CommonUtils.createRequestBody(pageObj.toString()))
                }
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            })
        }.models = followList ?: emptyList()
    }

    override fun onSocialDeleteSuccess(index: Int) {
        // Ignores results that have no matching pending entry. If two pending entries share the
        // same position, the first one added is taken.
        val pending = pendingDeletes.firstOrNull { it.first == index } ?: return
        pendingDeletes.remove(pending)
        // Looks the row up by id because earlier removals may have shifted it. For example, an
        // entry captured at 3 sits at 2 after row 1 has been removed.
        val position = binding.rvSocials.models?.indexOfFirst {
            (it as? ContentModel)?.id == pending.second.id
        } ?: -1
        if (position < 0) return
        binding.rvSocials.mutable.removeAt(position)
        binding.rvSocials.bindingAdapter.notifyItemRemoved(position)
        syncData()
    }

    override fun onSocialsOrderSuccess() {
        syncData()
    }

    //数据同步
    private fun syncData() {
        // Returns without doing anything if there is no link detail, no component list, or no
        // component with cmptId.
        val content = LinkDetailLiveData.getInstance().value ?: return
        val cmpts = content.cmpts ?: return
        val cmpt = cmpts.firstOrNull { it.id == cmptId } ?: return
        // Stores the adapter's own model list as the component's subs, then sets the same content
        // object again so observers are notified.
        cmpt.subs = binding.rvSocials.models as MutableList<ContentModel>?
        LinkDetailLiveData.getInstance().value = content
    }


    private fun onViewClicked() {
        // The popup gets no "data" entry, so it creates a new follow. That new follow is appended
        // to the end of the list.
        binding.btnAdd.setOnClickListener {
            XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    AddEditFollowPopup(this, bundleOf("linkId" to linkId, "COMPONENT_ID" to cmptId), onAddEditSuccess = {
                        commonPresenter.addLink2MediaLib(it.link)
                        binding.rvSocials.addModels(listOf(it))
                        syncData()
                    })
                ).show()
        }
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The bundle should carry "linkId" and "COMPONENT_ID", and may carry a Component under
            // "data".
            val intent = Intent(context, SocialFollowersActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
