/*
 * Shows the search screen: an input field that takes focus on start, a history tag list loaded
 * through SearchPresenter, and buttons to search, go back and clear history. A search from the
 * keyboard action, the search button or a tapped tag opens ResultActivity with the keyword and
 * "2". An empty field shows the search_hint_name message instead. Clearing history first asks for
 * confirmation in a JvtdAlertDialog. After a deletion or an EVENT_CODE_RECORD_REFRESH event, the
 * history is fetched again.
 */
package com.zaldario.integralstore.ui.main.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.RecordResBean;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.databinding.JvtdFragmentSearchBinding;
import com.zaldario.integralstore.ui.main.result.ResultActivity;
import com.zaldario.widget.dialog.JvtdAlertDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseMvpFragment
        implements SearchMvpView, View.OnClickListener, JvtdAlertDialog.OnClickListener {

    @Inject
    SearchPresenter<SearchMvpView> mPresenter;
    private JvtdFragmentSearchBinding dataBinding;
    private List<RecordResBean> bean = new ArrayList<>();

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // dataBinding is set only here and every later method reads it, so this must run before
        // initViewAndData.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_search, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attach comes first because getRecordList returns without a request when no view is
        // attached.
        mPresenter.onAttach(this);
        initSearchView();
        mPresenter.getRecordList();

        // The click subscription is kept through addDisposable, and finish is skipped once the
        // fragment has no activity.
        addDisposable(RxView.clicks(dataBinding.searchBack)
                .subscribe(o -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }));
    }

    private void initSearchView() {
        // Focusable in touch mode lets requestFocus take effect on a touch screen, so the field
        // has focus when the screen opens.
        dataBinding.searchToolbar.searchClearText.setFocusable(true);
        dataBinding.searchToolbar.searchClearText.setFocusableInTouchMode(true);
        dataBinding.searchToolbar.searchClearText.requestFocus();
        dataBinding.searchBtn.setOnClickListener(this);
        dataBinding.searchClearBtn.setOnClickListener(this);
        // Any editor action runs the search, and returning true consumes it whichever action id
        // arrives.
        dataBinding.searchToolbar.searchClearText.setOnEditorActionListener((view, i, keyEvent) -> {
            String keyword = dataBinding.searchToolbar.searchClearText.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showMessage(R.string.search_hint_name);
            } else {
                startActivity(ResultActivity.newInstance(mContext,
                        keyword, "2"));
            }
            return true;
        });
    }

    private void showDialog() {
        new JvtdAlertDialog()
                .setTitle(getString(R.string.search_dialog_record_clear))
                .setShowContentLayout(false)
                .setOnClickListener(this)
                .show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keyboard is hidden before the keyword is checked, so it closes even when the field
        // is empty.
        if (id == R.id.search_btn) {    //搜索
            hideSoftInput();
            String keyword = dataBinding.searchToolbar.searchClearText.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                showMessage(R.string.search_hint_name);
            } else {
                startActivity(ResultActivity.newInstance(mContext,
                        dataBinding.searchToolbar.searchClearText.getText().toString(), "2"));
            }
        } else if (id == R.id.search_clear_btn) {    //清除历史记录
            showDialog();

        }
    }

    @Override
    public void onClick(int which, String tag) {
        // Only which value 2 deletes the history; any other dialog button does nothing here.
        switch (which) {
            case 2:
                mPresenter.deleteRecord();
                break;
        }
    }

    @Override
    public void fragmentOnEvent(EventCenter eventCenter) {
        super.fragmentOnEvent(eventCenter);
        // Other event codes are ignored here after the base class has seen them.
        if (eventCenter.getEventCode() == EventCode.EVENT_CODE_RECORD_REFRESH) {
            mPresenter.getRecordList();
        }
    }

    @Override
    public void getRecordListSuccess(List<RecordResBean> list) {
        // Tapping a tag first writes its name into the field and then searches with the field's
        // text, so the field shows what was searched.
        dataBinding.flowlayout.setFlowLayout(list, name -> {
            dataBinding.searchToolbar.searchClearText.setText(name);

            startActivity(ResultActivity.newInstance(mContext,
                    dataBinding.searchToolbar.searchClearText.getText().toString(), "2"));
        });
    }

    @Override
    public void deleteRecordSuccess() {
        // The list is fetched again instead of cleared locally, so the tags shown match what
        // recordList returns after the deletion.
        mPresenter.getRecordList();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
