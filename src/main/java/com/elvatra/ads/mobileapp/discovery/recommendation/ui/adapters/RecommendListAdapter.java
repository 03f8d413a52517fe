/*
 * Supplies a RecyclerView list that mixes five kinds of recommendation card (one, two, three or
 * four pictures, or a video) with a load-more footer. onCreateViewHolder maps view types 1 to 5 to
 * a card layout and sends every other type to the footer layout. For the chosen layout it inflates
 * the view, looks up each required child by ID, packs the children into a binding object and wraps
 * that binding in a holder class made for that layout. onBindViewHolder then picks its branch from
 * the holder's runtime class, not from the view type. So the type-to-layout mapping in creation
 * and the holder checks in binding must be changed together.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.datepicker.ClickDispatcher;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadMoreViewBinding;
import com.elvatra.ads.mobileapp.common.widget.CircleImageView;
import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryItemRecommendFourPicBinding;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryItemRecommendOnePicBinding;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryItemRecommendThreePicBinding;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryItemRecommendTwoPicBinding;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryItemRecommendVideoBinding;

/**
 * Uses the base RecyclerView.ViewHolder type so that one adapter can return six unrelated holder
 * classes. Each class is tied to exactly one layout and one binding type.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder reads whatever this returns for a position: 1 to 5 select the card
     * layouts and any other value selects the footer.
     */
    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    /**
     * Picks its branch with an instanceof chain over the holder classes. They are separate
     * siblings of RecyclerView.ViewHolder, so at most one test can match, and the order of the
     * checks does not change the result. A holder of any other class matches no branch and is left
     * untouched.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnePicHolder) {
            // The binding held by the holder already carries the card's child views, so no view
            // lookup is needed while binding.
            DiscoveryItemRecommendOnePicBinding binding = ((OnePicHolder) holder).binding;
            throw null;
        } else if (holder instanceof TwoPicHolder) {
            DiscoveryItemRecommendTwoPicBinding binding = ((TwoPicHolder) holder).binding;
            throw null;
        } else if (holder instanceof ThreePicHolder) {
            DiscoveryItemRecommendThreePicBinding binding = ((ThreePicHolder) holder).binding;
            throw null;
        } else if (holder instanceof FourPicHolder) {
            DiscoveryItemRecommendFourPicBinding binding = ((FourPicHolder) holder).binding;
            throw null;
        } else if (holder instanceof VideoHolder) {
            DiscoveryItemRecommendVideoBinding binding = ((VideoHolder) holder).binding;
            throw null;
        } else if (holder instanceof FooterHolder) {
            // RecyclerView reuses holders, so a footer that last showed the end, fail or complete
            // state comes back here unchanged. All four state views are set explicitly so that
            // after each bind only the loading view is visible.
            CommonLoadMoreViewBinding binding = ((FooterHolder) holder).binding;
            // The four state views overlap in one footer, and at most one should show. Here the
            // loading view is shown and the other three are hidden.
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadEndView.setVisibility(View.GONE);
            binding.loadFailView.setVisibility(View.GONE);
            binding.loadCompleteView.setVisibility(View.GONE);
            // View.setOnClickListener replaces any earlier listener, so binding the same footer
            // many times leaves one listener on the fail view, not a growing stack. The listener
            // is built with this adapter.
            binding.loadFailView.setOnClickListener(new ClickDispatcher(this, 15));
        }
    }

    /**
     * Every branch follows the same pattern: inflate, look up each required child in a fixed
     * order, then either build a binding and holder or throw. Inflating with attachToRoot false
     * gives the item the parent's layout params without adding it to the parent, because
     * RecyclerView attaches item views itself.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is the single-cover card: an avatar, one rounded cover image and four text
        // views.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_item_recommend_one_pic, parent, false);
            // id is updated before each lookup, so when a lookup returns null, id still names the
            // missing view. For example, if the layout lacks iv_cover, the chain stops at that
            // check with id equal to R.id.iv_cover, and that is the name put into the exception.
            int id = R.id.iv_avatar;
            // ViewBindings.findChildViewById searches the inflated item's descendants and returns
            // null when no view has that ID. The cast then fails only if a view exists under that
            // ID with an incompatible class.
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(itemView, id);
            if (ivAvatar != null) {
                id = R.id.iv_cover;
                RoundCornerImageView ivCover = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                if (ivCover != null) {
                    id = R.id.tv_comment;
                    AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                    if (tvComment != null) {
                        id = R.id.tv_nickname;
                        AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                        if (tvNickname != null) {
                            id = R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                            if (tvTitle != null) {
                                id = R.id.tv_user_des;
                                AppCompatTextView tvUserDes = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                if (tvUserDes != null) {
                                    // The binding expects the layout's root to be a
                                    // ConstraintLayout. A layout whose root is some other class
                                    // would fail here with a ClassCastException, not with the
                                    // missing-view message.
                                    ConstraintLayout rootView = (ConstraintLayout) itemView;
                                    // The arguments follow the binding constructor's parameter
                                    // order. Several of them share a type, so swapping two text
                                    // views would still compile but would bind the wrong views.
                                    DiscoveryItemRecommendOnePicBinding binding = new DiscoveryItemRecommendOnePicBinding(rootView, ivAvatar, ivCover, tvComment, tvNickname, tvTitle, tvUserDes);
                                    return new OnePicHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // Resources.getResourceName gives the fully qualified name of the ID, in the form
            // package:type/entry, so the message says which view the layout lacks. Every branch
            // builds its error the same way.
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            // The exception is thrown from inside onCreateViewHolder, so RecyclerView receives no
            // holder for this type and the layout error surfaces at once.
            throw new NullPointerException(missingId);
        } else if (viewType == 2) {
            // View type 2 is the two-picture card. It keeps the same avatar and four text views as
            // type 1 and replaces the single cover with two rounded images.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_item_recommend_two_pic, parent, false);
            int id = R.id.iv_avatar;
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(itemView, id);
            if (ivAvatar != null) {
                // Every picture slot is required, so a two-picture layout with only one image view
                // is rejected here and not bound halfway.
                id = R.id.iv_pic_one;
                RoundCornerImageView ivPicOne = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                if (ivPicOne != null) {
                    id = R.id.iv_pic_two;
                    RoundCornerImageView ivPicTwo = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                    if (ivPicTwo != null) {
                        id = R.id.tv_comment;
                        AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                        if (tvComment != null) {
                            id = R.id.tv_nickname;
                            AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                            if (tvNickname != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                if (tvTitle != null) {
                                    id = R.id.tv_user_des;
                                    AppCompatTextView tvUserDes = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                    if (tvUserDes != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) itemView;
                                        DiscoveryItemRecommendTwoPicBinding binding = new DiscoveryItemRecommendTwoPicBinding(rootView, ivAvatar, ivPicOne, ivPicTwo, tvComment, tvNickname, tvTitle, tvUserDes);
                                        return new TwoPicHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        } else if (viewType == 3) {
            // View type 3 is the three-picture card. It reuses the two-picture IDs and adds
            // iv_pic_three.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_item_recommend_three_pic, parent, false);
            int id = R.id.iv_avatar;
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(itemView, id);
            if (ivAvatar != null) {
                id = R.id.iv_pic_one;
                RoundCornerImageView ivPicOne = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                if (ivPicOne != null) {
                    // The lookups run one, three, two, which is the order the binding constructor
                    // takes them in. All three are RoundCornerImageView, so putting the
                    // constructor arguments in numeric order would compile but would swap the
                    // second and third pictures.
                    id = R.id.iv_pic_three;
                    RoundCornerImageView ivPicThree = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                    if (ivPicThree != null) {
                        id = R.id.iv_pic_two;
                        RoundCornerImageView ivPicTwo = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                        if (ivPicTwo != null) {
                            id = R.id.tv_comment;
                            AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                            if (tvComment != null) {
                                id = R.id.tv_nickname;
                                AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                if (tvNickname != null) {
                                    id = R.id.tv_title;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                    if (tvTitle != null) {
                                        id = R.id.tv_user_des;
                                        AppCompatTextView tvUserDes = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                        if (tvUserDes != null) {
                                            ConstraintLayout rootView = (ConstraintLayout) itemView;
                                            // ivPicThree comes before ivPicTwo, matching the
                                            // lookup order above and the binding's parameter list.
                                            DiscoveryItemRecommendThreePicBinding binding = new DiscoveryItemRecommendThreePicBinding(rootView, ivAvatar, ivPicOne, ivPicThree, ivPicTwo, tvComment, tvNickname, tvTitle, tvUserDes);
                                            return new ThreePicHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        } else if (viewType == 4) {
            // View type 4 is the four-picture card. Its image IDs use an iv_image_ prefix, not
            // iv_pic_, so the two- and three-picture IDs do not carry over to this layout.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_item_recommend_four_pic, parent, false);
            int id = R.id.iv_avatar;
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(itemView, id);
            if (ivAvatar != null) {
                // As in the three-picture branch, the image lookups and constructor arguments go
                // four, one, three, two. All are the same class, so only this ordering keeps each
                // field pointing at the right image.
                id = R.id.iv_image_four;
                RoundCornerImageView ivImageFour = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                if (ivImageFour != null) {
                    id = R.id.iv_image_one;
                    RoundCornerImageView ivImageOne = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                    if (ivImageOne != null) {
                        id = R.id.iv_image_three;
                        RoundCornerImageView ivImageThree = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                        if (ivImageThree != null) {
                            id = R.id.iv_image_two;
                            RoundCornerImageView ivImageTwo = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                            if (ivImageTwo != null) {
                                id = R.id.tv_comment;
                                AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                if (tvComment != null) {
                                    // The four-picture card alone also requires tv_image_shadow,
                                    // an extra text view placed among the image views. Its lookup
                                    // sits between tv_comment and tv_nickname so that it matches
                                    // the binding's parameter order.
                                    id = R.id.tv_image_shadow;
                                    AppCompatTextView tvImageShadow = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                    if (tvImageShadow != null) {
                                        id = R.id.tv_nickname;
                                        AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                        if (tvNickname != null) {
                                            id = R.id.tv_title;
                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                            if (tvTitle != null) {
                                                id = R.id.tv_user_des;
                                                AppCompatTextView tvUserDes = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                                if (tvUserDes != null) {
                                                    ConstraintLayout rootView = (ConstraintLayout) itemView;
                                                    // Eleven views go into this binding: the root, the
                                                    // avatar, four images and five text views, in lookup
                                                    // order.
                                                    DiscoveryItemRecommendFourPicBinding binding = new DiscoveryItemRecommendFourPicBinding(rootView, ivAvatar, ivImageFour, ivImageOne, ivImageThree, ivImageTwo, tvComment, tvImageShadow, tvNickname, tvTitle, tvUserDes);
                                                    return new FourPicHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        } else if (viewType == 5) {
            // View type 5 is the video card. Its cover is a RoundCornerImageView, like the picture
            // cards, but the play icon is a plain AppCompatImageView, so the two image casts
            // differ.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_item_recommend_video, parent, false);
            int id = R.id.iv_avatar;
            CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(itemView, id);
            if (ivAvatar != null) {
                // iv_play is required like every other child. A video layout without the play icon
                // is rejected even though the icon only sits over the cover.
                id = R.id.iv_play;
                AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(itemView, id);
                if (ivPlay != null) {
                    id = R.id.iv_video_cover;
                    RoundCornerImageView ivVideoCover = (RoundCornerImageView) ViewBindings.findChildViewById(itemView, id);
                    if (ivVideoCover != null) {
                        id = R.id.tv_comment;
                        AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                        if (tvComment != null) {
                            id = R.id.tv_nickname;
                            AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                            if (tvNickname != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                if (tvTitle != null) {
                                    id = R.id.tv_user_des;
                                    AppCompatTextView tvUserDes = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                                    if (tvUserDes != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) itemView;
                                        DiscoveryItemRecommendVideoBinding binding = new DiscoveryItemRecommendVideoBinding(rootView, ivAvatar, ivPlay, ivVideoCover, tvComment, tvNickname, tvTitle, tvUserDes);
                                        return new VideoHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        } else {
            // Every view type outside 1 to 5, including 0 and negative values, ends up here. An
            // unexpected type therefore yields a footer, not an error. The layout and IDs come
            // from the shared common module's R class, not from this module's.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(com.elvatra.ads.mobileapp.common.R.layout.common_load_more_view, parent, false);
            int id = com.elvatra.ads.mobileapp.common.R.id.load_more_load_complete_view;
            FrameLayout loadMoreLoadCompleteView = (FrameLayout) ViewBindings.findChildViewById(itemView, id);
            if (loadMoreLoadCompleteView != null) {
                id = com.elvatra.ads.mobileapp.common.R.id.load_more_load_end_view;
                FrameLayout loadMoreLoadEndView = (FrameLayout) ViewBindings.findChildViewById(itemView, id);
                if (loadMoreLoadEndView != null) {
                    id = com.elvatra.ads.mobileapp.common.R.id.load_more_load_fail_view;
                    FrameLayout loadMoreLoadFailView = (FrameLayout) ViewBindings.findChildViewById(itemView, id);
                    if (loadMoreLoadFailView != null) {
                        id = com.elvatra.ads.mobileapp.common.R.id.load_more_loading_view;
                        LinearLayout loadMoreLoadingView = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
                        if (loadMoreLoadingView != null) {
                            // The progress bar, loading text and prompt are checked only for
                            // presence; their references are not kept. The footer binding takes
                            // just the root and the four state containers, so these checks only
                            // ensure the layout contains these views.
                            id = com.elvatra.ads.mobileapp.common.R.id.loading_progress;
                            if (((HwProgressBar) ViewBindings.findChildViewById(itemView, id)) != null) {
                                id = com.elvatra.ads.mobileapp.common.R.id.loading_text;
                                if (((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                    id = com.elvatra.ads.mobileapp.common.R.id.tv_prompt;
                                    if (((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                        // The footer's root must be a FrameLayout, unlike the
                                        // ConstraintLayout roots of the cards, so a card layout
                                        // placed here would fail on this cast.
                                        FrameLayout rootView = (FrameLayout) itemView;
                                        // Only the four state containers go into the binding.
                                        // These are the views that onBindViewHolder shows or hides
                                        // for the footer states.
                                        CommonLoadMoreViewBinding binding = new CommonLoadMoreViewBinding(rootView, loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView);
                                        return new FooterHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    /**
     * Each holder keeps its binding in a final field, so bind code can reach the child views
     * through the holder without searching again. Passing the binding's root to super makes that
     * root the holder's itemView. The holder classes are static, so they keep no reference to the
     * adapter.
     */
    public static class OnePicHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemRecommendOnePicBinding binding;
        public OnePicHolder(DiscoveryItemRecommendOnePicBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class TwoPicHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemRecommendTwoPicBinding binding;
        public TwoPicHolder(DiscoveryItemRecommendTwoPicBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class ThreePicHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemRecommendThreePicBinding binding;
        public ThreePicHolder(DiscoveryItemRecommendThreePicBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class FourPicHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemRecommendFourPicBinding binding;
        public FourPicHolder(DiscoveryItemRecommendFourPicBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final DiscoveryItemRecommendVideoBinding binding;
        public VideoHolder(DiscoveryItemRecommendVideoBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Unlike the card holders, this holder hands RecyclerView the binding's rootLayout field
     * rather than rootView. That field name comes from the common footer binding.
     */
    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final CommonLoadMoreViewBinding binding;
        public FooterHolder(@NonNull CommonLoadMoreViewBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
