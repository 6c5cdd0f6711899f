/*
 * Shows the signed-in user's delivery addresses and lets the user add, edit, delete or pick one.
 * The list comes from AddressPresenter, which calls getAddressListSuccess back, and it is fetched
 * again on pull-to-refresh and whenever an add, edit or delete success event arrives. Deleting
 * goes from a row button to a confirm dialog, then to onClicked, then to the presenter's
 * delAddress, and ends in delAddressSuccess, which removes the row. Picking a row posts the chosen
 * address on the EventBus. The presenter is attached before the first fetch and detached in
 * onDestroyView.
 */
package com.zaldario.integralstore.ui.main.my.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentAddressBinding;
import com.zaldario.integralstore.ui.main.my.address.adapter.AddressAdapter;
import com.zaldario.integralstore.ui.main.my.address.add.AddAddressFragment;
import com.zaldario.integralstore.ui.main.my.address.edit.EditAddressFragment;
import com.zaldario.integralstore.widget.dialog.CommonDialog;
import com.zaldario.utils.SmartRefreshUtils;
import com.zaldario.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 收货地址页
 */

public class AddressFragment extends BaseMvpFragment implements AddressMvpView, BaseQuickAdapter.OnItemChildClickListener,CommonDialog.OnClickListener, OnRefreshListener {

    /**
     * Holds the inflated views from getLayout; every view access in this class goes through it.
     */
    private JvtdFragmentAddressBinding dataBinding;
    private final static String TYPE = "TYPE";
    private final static String INDEX = "INDEX";

    @Inject AddressPresenter<AddressMvpView> mPresenter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_address, container, false);
        return dataBinding.getRoot();
    }

    /**
     * Read from the INDEX argument and stays 0 when no arguments are set; only the value 1 makes
     * picking an address close the hosting activity.
     */
    private int index;
    @Override
    protected void initViewAndData() {
        // Attach must come before getAddressList, because each presenter call returns at once
        // while no view is attached.
        mPresenter.onAttach(this);

        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
        }

        initToolbar();
        initRecyclerView();

        //获取收货地址
        mPresenter.getAddressList();

        // The click subscription is handed to addDisposable instead of being left running on its
        // own.
        addDisposable(RxView.clicks(dataBinding.addAddressBtn).subscribe(aVoid->{
            start(AddAddressFragment.newInstance());
        }));

    }

    private void initToolbar() {
        // The cast assumes the toolbar sits in a LinearLayout; any other parent throws
        // ClassCastException. The top margin is set to the status bar height so the toolbar starts
        // below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.addressToolbar.toolBar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.addressToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.addressToolbar.toolBar,true);
        dataBinding.addressToolbar.title.setText(R.string.my_address);
    }

    private AddressAdapter mAdapter;
    private void initRecyclerView() {
        // Passes this fragment as the OnRefreshListener, so a pull calls onRefresh below.
        SmartRefreshUtils.initRefresh(mContext,dataBinding.addressSmart, R.color.color_empty,true,true,this);

        // Starts empty; rows arrive only through replaceData in getAddressListSuccess.
        mAdapter = new AddressAdapter(new ArrayList<>());

        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.bindToRecyclerView(dataBinding.addressRecycler);
        mAdapter.setOnItemChildClickListener(this);

        dataBinding.addressRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.addressRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The clicked row's bean is taken from the adapter's live list, so the position has to
        // match that list.
        AddressResBean resBean = mAdapter.getData().get(position);

        switch (view.getId()){
            case R.id.address_delete:
                // Deleting is not done here; it only opens the confirm dialog with the row's
                // position and address id.
                showDialog(resBean.getId(),position);
                break;
            case R.id.address_edit:
                // The edit screen gets the full bean plus its id; when it saves, an edit success
                // event triggers a reload here.
                start(EditAddressFragment.newInstance(resBean,resBean.getId()));
                break;
            case R.id.address_layout:
                    // 将选中的地址发送出去
                    AddressResBean addressResBean = new AddressResBean();
                    // Only id, name, phone, region text and detail are copied into the event bean;
                    // no other fields are set on it.
                    addressResBean.setId(resBean.getId());
                    addressResBean.setUser_name(resBean.getUser_name());
                    addressResBean.setUser_phone(resBean.getUser_phone());
                    addressResBean.setDetailReceivAddress(resBean.getDetailReceivAddress());
                    addressResBean.setDetailed(resBean.getDetailed());
                    EventBus.getDefault().post(new EventCenter<>(addressResBean,EventCode.EVENT_CODE_SELECT_ADDRESS));

                    // For example, newInstance(type, 1) followed by a row tap posts the event and
                    // then finishes the activity, while index 0 posts it and stays open.
                    if(getActivity() != null && index == 1){
                        getActivity().finish();
                    }
                break;
            default:
                break;
        }
    }

    /**
     * 删除地址提示弹窗
     */
    private void showDialog(String addid,int position) {
        // The position and address id are stored on the dialog for its click callback, onClicked.
        CommonDialog commonDialog = new CommonDialog().
                setTitle(getString(R.string.comment_title)).
                setOnClickListener(this)
                .setPosition(position)//列表位置
                .setAddid(addid)//地址ID
                .setKeyBackEnabled(true)
                .setCancelAbled(true);

        commonDialog.show(getFragmentManager());
    }

    @Override
    public void addAddressSuccess() {

    }

    @Override
    public void delAddressSuccess(int position,String addid) {
        // Runs only after the server call in delAddress succeeds.
        showMessage("删除成功~");

        EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_DELETE_ADDRESS_SUCCESS));

        // The row is removed by the object found at the given position, and then the whole list is
        // redrawn.
        mAdapter.getData().remove(mAdapter.getData().get(position));
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void editAddressSuccess() {

    }

    @Override
    public void onClicked(boolean isCancel, int position,String addid, MyIndentResBean bean) {

        // Only a false isCancel starts the delete; the order bean is not used here.
        if (!isCancel){
            // Passes the position and id on unchanged so that delAddressSuccess can remove the
            // same row.
            mPresenter.delAddress(position,addid);
        }
    }

    @Override
    public void getAddressListSuccess(List<AddressResBean> list) {
        // A null result leaves the current rows as they are, while an empty list clears them.
        if(list == null){
            return;
        }

        mAdapter.replaceData(list);

    }

    @Override
    public void fragmentOnEvent(EventCenter eventCenter) {
        super.fragmentOnEvent(eventCenter);

        // All three events fall through to the same reload, so the list shows the server's state
        // after a change made on another screen.
        switch (eventCenter.getEventCode()){
            case EventCode.EVENT_CODE_DELETE_ADDRESS_SUCCESS://地址列表：添加/删除/编辑
            case EventCode.EVENT_CODE_ADD_ADDRESS_SUCCESS:
            case EventCode.EVENT_CODE_EDIT_ADDRESS_SUCCESS:
                //获取收货地址
                mPresenter.getAddressList();
                break;
            default:
                break;

        }

    }

    /**
     * The arguments survive re-creation of the fragment; of the two, initViewAndData reads back
     * only INDEX.
     */
    public static AddressFragment newInstance(int type,int index) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putInt(INDEX, index);
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The reload is started only while the layout reports a refresh in progress. finishRefresh
        // is called straight after, not when the reply comes back, and the rows change later in
        // getAddressListSuccess.
        if(dataBinding.addressSmart.isRefreshing()){
            mPresenter.getAddressList();
        }
         dataBinding.addressSmart.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
