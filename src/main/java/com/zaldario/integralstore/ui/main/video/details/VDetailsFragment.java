/*
 * Shows one short video and its comments. The fragment reads the video id and thumbnail arguments,
 * attaches the presenter and requests details. When getVideoDetailsSuccess gets a non-empty URL,
 * it reveals the layout, fills the list and text and starts the player. The editor's Done action
 * posts a comment through the presenter, and commentSuccess clears and hides the input. A scroll
 * listener slides that input in past a fifth of the window height and out below it. The player is
 * released on pause and when the view is destroyed, where the presenter is detached.
 */
package com.zaldario.integralstore.ui.main.video.details;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.data.databindingBean.VideoDetailsResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentDetailsBinding;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.video.adapter.CommentsAdapter;
import com.zaldario.integralstore.utils.UnitUtils;
import com.zaldario.utils.DateUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 小视频详情
 */

public class VDetailsFragment extends BaseMvpFragment implements VDetailsMvpView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The same key values as the activity's, written by newInstance and read in initViewAndData.
     */
    private static final String VID = "VID";
    private static final String ICON = "ICON";
    private static final String TYPE = "TYPE";
    /**
     * Assigned directly by the fragment's members injector, reached through getFragmentComponent
     * in initInject.
     */
    @Inject
    VDetailsPresenter<VDetailsMvpView> mPresenter;

    private JvtdFragmentDetailsBinding dataBinding;

    private String vid;
    private String v_img;
    private CommentsAdapter mAdapter;

    /**
     * Loaded once in initAnim and reused for every slide of the comment input.
     */
    private Animation open;
    private Animation close;

    /**
     * Record which state the input was last put into, so each animation plays only when the state
     * changes and not on every scroll event.
     */
    private boolean mOpen;
    private boolean mClose;
    /**
     * Starts as a fresh bean so the comment action has a target before details arrive;
     * getVideoDetailsSuccess replaces it with the loaded response.
     */
    private VideoDetailsResBean resBean = new VideoDetailsResBean();
    private int height = 0;
    private int scroll = 0;
    private boolean isFirst = false;
    private String v_type;

    /**
     * Arguments go into a Bundle, so the fragment manager can restore them when it recreates the
     * fragment.
     */
    public static VDetailsFragment newInstance(String vid, String iconId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(VID, vid);
        bundle.putString(ICON, iconId);
        bundle.putString(TYPE, type);
        VDetailsFragment fragment = new VDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_details, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attached before the request, because getVideoDetails returns early while no view is
        // attached.
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            vid = getArguments().getString(VID);
            v_img = getArguments().getString(ICON);
            v_type = getArguments().getString(TYPE);
        }
        // Adapter, animations, editor and scroll listener are set up before the request, so the
        // success callback finds them ready.
        initToolbar();
        initRecyclerView();
        initAnim();
        initEdit();
        ScrollListener();
        mPresenter.getVideoDetails(vid);

    }

    private void initEdit() {
        // Every editor action returns true and is consumed, but only Done reads the text.
        dataBinding.detailsCommentEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String s = dataBinding.detailsCommentEdit.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showMessage(R.string.video_comment_null);
                } else {
                    if (resBean != null){
                        // Sends the text with the loaded video's v_id as target and the fixed type
                        // "1".
                        mPresenter.comment(resBean.getUser_id(),s,resBean.getV_id(),"1");
                    }
                }
                // The keyboard is hidden after Done, whether the comment was sent or rejected as
                // empty.
                hideKeyboard();
            }
            return true;
        });
    }

    private void initAnim() {
        open = AnimationUtils.loadAnimation(getActivity(), R.anim.open);
        close = AnimationUtils.loadAnimation(getActivity(), R.anim.close);
    }

    private void initRecyclerView() {
        mAdapter = new CommentsAdapter(new ArrayList<>());
        // Rows animate as they load, and setNotDoAnimationCount(4) leaves the first four rows
        // without the animation.
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.bindToRecyclerView(dataBinding.detailsRecycler);
        dataBinding.detailsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.detailsRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        dataBinding.detailsRecycler.setAdapter(mAdapter);
    }

    private void initPlayer(String url) {
        // The thumbnail comes from the icon argument, not from the details response.
        Glide.with(this).load(v_img).into(dataBinding.detailsPlayer.thumbImageView);
        // FILL_SCROP is handed to the player's image display mode as it stands.
        dataBinding.detailsPlayer.setUp(url, "", Jzvd.SCREEN_WINDOW_NORMAL);
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        dataBinding.detailsPlayer.startButton.performClick();
        dataBinding.detailsPlayer.startVideo();
        // The player is resized to the full window in pixels, so on a 1080×1920 window it gets
        // 1080×1920, replacing the MATCH_PARENT values.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = UnitUtils.windowWidth(getActivity());
        layoutParams.height = UnitUtils.windowHeight(getActivity());
        dataBinding.detailsPlayer.setLayoutParams(layoutParams);
        // NOSENSOR keeps the orientation from following the device sensor while the video is
        // shown.
        JZUtils.setRequestedOrientation(getActivity(), ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // All players stop when the fragment leaves the foreground, and nothing here restarts
        // playback on resume.
        Jzvd.releaseAllVideos();
    }


    private void initToolbar() {
        setToolbar(dataBinding.detailsToolbar.toolBar, true);
        dataBinding.detailsToolbar.title.setText(R.string.video_little_title);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoDetailsResBean.ContentBean contentBean = mAdapter.getData().get(position);
        // The tapped row's entry supplies the commenter's ids for the profile screen.
        isOneSelf(contentBean.getComments_id(), contentBean.getUser_name(), contentBean.getU_type());
    }

    @Override
    public void getVideoDetailsSuccess(VideoDetailsResBean item) {
        // A null response is ignored, which keeps the placeholder bean and the hidden layout.
        if (item == null) {
            return;
        }
        // Stored even when the URL is empty, so later comments still target this video while the
        // layout stays hidden.
        this.resBean = item;

        if (!TextUtils.isEmpty(item.getV_url())) {
            dataBinding.vdetailsLayout.setVisibility(View.VISIBLE);
            mAdapter.setNewData(item.getContent());
            dataBinding.detailsCommentNum.setText(item.getV_eva());
            dataBinding.detailsTitle.setText(item.getU_name() + " : " + item.getV_content());
            // Seconds are scaled to milliseconds before formatting, e.g. "1500000000" becomes
            // 1500000000000.
            dataBinding.detailsTime.setText(DateUtils.long2StringYMDHMS(Long.parseLong(item.getCreate_time()) * 1000));
            if (item.getV_url() != null) {
                initPlayer(item.getV_url());
            }
        }
    }

    @Override
    public void commentSuccess() {
        showMessage("发布成功~");
        dataBinding.detailsCommentEdit.setText("");
        // mOpen stays true, so a later scroll past the threshold makes the input visible again
        // without replaying the open animation.
        dataBinding.detailsEditLayout.setVisibility(View.GONE);
    }

    public void isOneSelf(String comments_id, String user_name, String u_type) {
        // Opens MyActivity with the fixed values 3 and 1 plus the commenter's ids.
        startActivity(MyActivity.getIntent(mContext, 3, 1, comments_id, user_name, u_type));
    }

    private void ScrollListener() {
        dataBinding.detailsScroll.setOnScrollChangeListener((v, scrollY) -> {
            // The threshold is recomputed on each event; for a 1920-pixel window it is 384, so
            // scrollY 400 shows the input and 300 hides it.
            scroll = scrollY;
            height = UnitUtils.windowHeight(getActivity());
            if (scroll > height / 5) {
                mClose = false;
                if (!mOpen) {
                    dataBinding.detailsEditLayout.startAnimation(open);
                }
                dataBinding.detailsEditLayout.setVisibility(View.VISIBLE);
                mOpen = true;
            } else {
                mOpen = false;
                if (!mClose) {
                    dataBinding.detailsEditLayout.startAnimation(close);
                }
                dataBinding.detailsEditLayout.setVisibility(View.GONE);
                // The keyboard is hidden on every scroll event below the threshold, not only on
                // the transition.
                hideKeyboard();
                mClose = true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        isFirst = false;
        hideKeyboard();
        // A null URL makes Jzvd clear every saved playback position, not just this video's.
        JZUtils.clearSavedProgress(getActivity(), null);
        JZMediaManager.instance().releaseMediaPlayer();
        // Pairs with the onAttach in initViewAndData and runs before the superclass tears the view
        // down.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
