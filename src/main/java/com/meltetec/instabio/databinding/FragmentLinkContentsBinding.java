/*
 * Exposes the link-contents screen, a NestedScrollView root, through twenty-three typed fields: a
 * blur view, an upgrade card and button, five chips plus their ChipGroup and a
 * HorizontalScrollView, two QMUIConstraintLayout containers, a Group, four RecyclerViews, a
 * date-sort spinner and four labels. inflate builds the tree from the fragment_link_contents
 * layout and passes it to bind. bind resolves every field in one pass and builds the holder
 * through the private constructor. No view is found lazily, so callers may use any field as soon
 * as the binding is returned, and the binding fails as a whole if any one view is absent.
 */
package com.meltetec.instabio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.meltetec.instabio.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class FragmentLinkContentsBinding implements ViewBinding {
/**
 * This is the same object bind received, returned unchanged by getRoot; it is the view a fragment
 * would hand back as its content.
 */
@NonNull
private final NestedScrollView rootView;
@NonNull
public final RealtimeBlurView blurView;
@NonNull
public final MaterialButton btnUpgrade;
@NonNull
public final CardView cardViewUpgrade;
@NonNull
public final Chip chipCustomProduct;
@NonNull
public final Chip chipDigitalProducts;
@NonNull
public final ChipGroup chipGroup;
@NonNull
public final Chip chipPhysicalGoods;
@NonNull
public final Chip chipQa;
@NonNull
public final Chip chipRequest;
@NonNull
public final QMUIConstraintLayout clGraphicContainer;
@NonNull
public final QMUIConstraintLayout clProductContainer;
@NonNull
public final Group groupBlur;
@NonNull
public final HorizontalScrollView hsvFilter;
@NonNull
public final RecyclerView rvButtons;
@NonNull
public final RecyclerView rvLinks;
@NonNull
public final RecyclerView rvProducts;
@NonNull
public final RecyclerView rvSocials;
@NonNull
public final PowerSpinnerView spinnerDateSort;
@NonNull
public final TextView tvButtonLabel;
@NonNull
public final TextView tvGraphicLabel;
@NonNull
public final TextView tvProductLabel;
@NonNull
public final TextView tvSocialLabel;
/**
 * Only stores the references it is given and checks nothing. Non-null values are guaranteed
 * because bind is the sole caller and passes only views it actually found.
 */
private FragmentLinkContentsBinding(@NonNull NestedScrollView rootView,
    @NonNull RealtimeBlurView blurView, @NonNull MaterialButton btnUpgrade,
    @NonNull CardView cardViewUpgrade, @NonNull Chip chipCustomProduct,
    @NonNull Chip chipDigitalProducts, @NonNull ChipGroup chipGroup,
    @NonNull Chip chipPhysicalGoods, @NonNull Chip chipQa, @NonNull Chip chipRequest,
    @NonNull QMUIConstraintLayout clGraphicContainer,
    @NonNull QMUIConstraintLayout clProductContainer, @NonNull Group groupBlur,
    @NonNull HorizontalScrollView hsvFilter, @NonNull RecyclerView rvButtons,
    @NonNull RecyclerView rvLinks, @NonNull RecyclerView rvProducts,
    @NonNull RecyclerView rvSocials, @NonNull PowerSpinnerView spinnerDateSort,
    @NonNull TextView tvButtonLabel, @NonNull TextView tvGraphicLabel,
    @NonNull TextView tvProductLabel, @NonNull TextView tvSocialLabel) {
this.rootView = rootView;
this.blurView = blurView;
this.btnUpgrade = btnUpgrade;
this.cardViewUpgrade = cardViewUpgrade;
this.chipCustomProduct = chipCustomProduct;
this.chipDigitalProducts = chipDigitalProducts;
this.chipGroup = chipGroup;
this.chipPhysicalGoods = chipPhysicalGoods;
this.chipQa = chipQa;
this.chipRequest = chipRequest;
this.clGraphicContainer = clGraphicContainer;
this.clProductContainer = clProductContainer;
this.groupBlur = groupBlur;
this.hsvFilter = hsvFilter;
this.rvButtons = rvButtons;
this.rvLinks = rvLinks;
this.rvProducts = rvProducts;
this.rvSocials = rvSocials;
this.spinnerDateSort = spinnerDateSort;
this.tvButtonLabel = tvButtonLabel;
this.tvGraphicLabel = tvGraphicLabel;
this.tvProductLabel = tvProductLabel;
this.tvSocialLabel = tvSocialLabel;
}

@Override
@NonNull
public NestedScrollView getRoot() {
// The return type is narrowed to NestedScrollView, so callers can use scrolling methods without a
// cast.
return rootView;
}

@NonNull
public static FragmentLinkContentsBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent and no attaching. Layout attributes on the root apply only after the
// caller places it in a container.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentLinkContentsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// The parent is given for layout params only; attaching is done below so that bind always receives
// the inflated root itself.
View root = inflater.inflate(R.layout.fragment_link_contents, parent, false);
// Attaching dereferences parent, so a true flag with a null parent cannot work.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentLinkContentsBinding bind(@NonNull View rootView) {
// Leaves the block with the id of the first missing view.
int id;
// Lookups follow a fixed order and stop at the first gap. If chip_qa and rv_links are both absent,
// the break happens at chip_qa, and only that name is reported.
missingId: {
id = R.id.blurView;
RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
if (blurView == null) {
break missingId;
}

id = R.id.btn_upgrade;
MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
if (btnUpgrade == null) {
break missingId;
}

id = R.id.cardView_upgrade;
CardView cardViewUpgrade = ViewBindings.findChildViewById(rootView, id);
if (cardViewUpgrade == null) {
break missingId;
}

id = R.id.chip_custom_product;
Chip chipCustomProduct = ViewBindings.findChildViewById(rootView, id);
if (chipCustomProduct == null) {
break missingId;
}

id = R.id.chip_digital_products;
Chip chipDigitalProducts = ViewBindings.findChildViewById(rootView, id);
if (chipDigitalProducts == null) {
break missingId;
}

// The chips are looked up one by one as well as through their ChipGroup. A layout that keeps the
// group but drops a single chip still fails binding at that chip's id.
id = R.id.chip_group;
ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
if (chipGroup == null) {
break missingId;
}

id = R.id.chip_physical_goods;
Chip chipPhysicalGoods = ViewBindings.findChildViewById(rootView, id);
if (chipPhysicalGoods == null) {
break missingId;
}

id = R.id.chip_qa;
Chip chipQa = ViewBindings.findChildViewById(rootView, id);
if (chipQa == null) {
break missingId;
}

id = R.id.chip_request;
Chip chipRequest = ViewBindings.findChildViewById(rootView, id);
if (chipRequest == null) {
break missingId;
}

id = R.id.cl_graphic_container;
QMUIConstraintLayout clGraphicContainer = ViewBindings.findChildViewById(rootView, id);
if (clGraphicContainer == null) {
break missingId;
}

id = R.id.cl_product_container;
QMUIConstraintLayout clProductContainer = ViewBindings.findChildViewById(rootView, id);
if (clProductContainer == null) {
break missingId;
}

// The Group is a required view like the rest; it is held here so callers can reach it by field.
id = R.id.group_blur;
Group groupBlur = ViewBindings.findChildViewById(rootView, id);
if (groupBlur == null) {
break missingId;
}

id = R.id.hsv_filter;
HorizontalScrollView hsvFilter = ViewBindings.findChildViewById(rootView, id);
if (hsvFilter == null) {
break missingId;
}

// Each of the four RecyclerViews is resolved separately, and none gets an adapter or layout
// manager here. That setup is left to whoever uses the binding.
id = R.id.rv_buttons;
RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
if (rvButtons == null) {
break missingId;
}

id = R.id.rv_links;
RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
if (rvLinks == null) {
break missingId;
}

id = R.id.rv_products;
RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
if (rvProducts == null) {
break missingId;
}

id = R.id.rv_socials;
RecyclerView rvSocials = ViewBindings.findChildViewById(rootView, id);
if (rvSocials == null) {
break missingId;
}

// The spinner is only found here; its items and selection handling are not configured by the
// binding.
id = R.id.spinner_date_sort;
PowerSpinnerView spinnerDateSort = ViewBindings.findChildViewById(rootView, id);
if (spinnerDateSort == null) {
break missingId;
}

id = R.id.tv_button_label;
TextView tvButtonLabel = ViewBindings.findChildViewById(rootView, id);
if (tvButtonLabel == null) {
break missingId;
}

id = R.id.tv_graphic_label;
TextView tvGraphicLabel = ViewBindings.findChildViewById(rootView, id);
if (tvGraphicLabel == null) {
break missingId;
}

id = R.id.tv_product_label;
TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
if (tvProductLabel == null) {
break missingId;
}

id = R.id.tv_social_label;
TextView tvSocialLabel = ViewBindings.findChildViewById(rootView, id);
if (tvSocialLabel == null) {
break missingId;
}

// Reached only after all twenty-three lookups succeeded. The cast requires the root to be a
// NestedScrollView, or a ClassCastException is thrown.
return new FragmentLinkContentsBinding((NestedScrollView) rootView, blurView, btnUpgrade,
cardViewUpgrade, chipCustomProduct, chipDigitalProducts, chipGroup, chipPhysicalGoods,
chipQa, chipRequest, clGraphicContainer, clProductContainer, groupBlur, hsvFilter,
rvButtons, rvLinks, rvProducts, rvSocials, spinnerDateSort, tvButtonLabel, tvGraphicLabel,
tvProductLabel, tvSocialLabel);
}
// Reached only through a break, so id is the first absent view's id. getResourceName turns it into
// a readable resource name for the exception message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
