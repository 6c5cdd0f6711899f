/*
 * Shows the confirmation screen for exchanging one item for points and submits the exchange
 * through DetailsPresenter. initViewAndData attaches the presenter, renders the item and quantity
 * from the arguments, and requests the address list. getAddressListSuccess and the select-address
 * event both set address and addressBean, which onClicked reads when the user confirms the dialog.
 * A successful exchange broadcasts a refresh event and moves on to SubmitFragment, and
 * onDestroyView detaches the presenter.
 */
package com.zaldario.integralstore.ui.main.details.convert;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentConvertBinding;
import com.zaldario.integralstore.ui.main.details.DetailsMvpView;
import com.zaldario.integralstore.ui.main.details.DetailsPresenter;
import com.zaldario.integralstore.ui.main.details.submit.SubmitFragment;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.widget.dialog.CommonDialog;
import com.zaldario.utils.UiUtils;
import com.zaldario.utils.glide.GlideUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConvertFragment extends BaseMvpFragment implements DetailsMvpView, CommonDialog.OnClickListener {

    @Inject
    DetailsPresenter<DetailsMvpView> mPresenter;
    private JvtdFragmentConvertBinding dataBinding;
    /**
     * Starts as an empty bean so onClicked has an object before the arguments are read;
     * initViewAndData replaces it with the parcelled one.
     */
    private DetailsResBean bean=new DetailsResBean();

    private static final String KEY="KEY";
    private static final String NUM="NUM";
    private int num;

    /**
     * Text of the chosen address; while it is null or empty, items whose type is not "1" cannot be
     * submitted.
     */
    private String address;
    /**
     * Only its id is sent with the exchange; it is set from the address list or the select-address
     * event, and becomes null after an empty list.
     */
    private AddressResBean addressBean=new AddressResBean();

    /**
     * The item travels as a Parcelable under KEY and the quantity as an int under NUM;
     * initViewAndData reads both back.
     */
    public static ConvertFragment newInstance(DetailsResBean entity,int num) {
        Bundle args = new Bundle();
        args.putParcelable(KEY,entity);
        args.putInt(NUM,num);
        ConvertFragment convertFragment=new ConvertFragment();
        convertFragment.setArguments(args);
        return convertFragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_convert,container,false);
        return dataBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        if(null!=getArguments()) {
            bean=getArguments().getParcelable(KEY);
            num=getArguments().getInt(NUM);
            dataBinding.setDetailsBean(bean);
            if(bean!=null){
                if(!TextUtils.isEmpty(bean.getImg_url())) {
                    // img_url holds comma-separated URLs; only the first is shown, with
                    // R.drawable.icon_banner passed as the error image.
                    String[] imgUrls = bean.getImg_url().split(",");
                    GlideUtils.showImageAndError(mContext, imgUrls[0], dataBinding.convertIcon, R.drawable.icon_banner);
                }

                // Items of type "1" hide the address row, and onClicked lets them submit without
                // an address.
                if(!TextUtils.isEmpty(bean.getType())&&bean.getType().equals("1")){ //1虚拟 2实物
                    dataBinding.convertAddress.setVisibility(View.GONE);
                }else{
                    dataBinding.convertAddress.setVisibility(View.VISIBLE);
                }
            }
            // Total cost is unit points times quantity, e.g. "50" and num 3 give "150积分"; a value
            // that is not an integer leaves convertAll unchanged.
            try {
                dataBinding.convertAll.setText((Integer.parseInt(bean.getG_integral()) * num) + "积分");
            }catch(NumberFormatException e){
                e.printStackTrace();
            }
            dataBinding.convertNum.setText("x" + num);
        }
        initToolbar();
        // The list request preselects a default address; its result arrives later in
        // getAddressListSuccess or getAddressListFailed.
        mPresenter.getAddressList();

        addDisposable(RxView.clicks(dataBinding.convertAddress).subscribe(o-> {
            // Opens MyActivity to pick an address; a pick that reaches this fragment as
            // EVENT_CODE_SELECT_ADDRESS is handled in fragmentOnEvent.
            startActivity(MyActivity.getIntent(mContext,5,1));
        }));

        addDisposable(RxView.clicks(dataBinding.convertBtn).subscribe(o-> {
            showDialog();
        }));
    }

    private void initToolbar() {
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams)dataBinding.convertToolbar.toolBar.getLayoutParams();
        // Moves the toolbar down by the status bar height so it is not drawn under the status bar.
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.convertToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.convertToolbar.toolBar, true);
        dataBinding.convertToolbar.title.setText(R.string.convert_title);
    }

    private void showDialog() {
        new CommonDialog()
                .setTitle(getString(R.string.submit_dialog_title))
                .setOnClickListener(this)
                .setKeyBackEnabled(true)
                .setCancelAbled(true)
                .show(getFragmentManager());
    }

    @Override
    public void fragmentOnEvent(EventCenter event) {
        super.fragmentOnEvent(event);
        // address chosen in the address list
        if(event.getEventCode()==EventCode.EVENT_CODE_SELECT_ADDRESS) {
            AddressResBean data = (AddressResBean) event.getData();
            // Copies only the id, name and phone into a fresh bean; of these, the exchange request
            // sends only the id.
            addressBean=new AddressResBean();
            addressBean.setId(data.getId());
            addressBean.setUser_name(data.getUser_name());
            addressBean.setUser_phone(data.getUser_phone());
            address=data.getDetailReceivAddress()+data.getDetailed();
            dataBinding.convertAddress.setText(address);
        }
    }

    @Override
    public void getDetailsInfoSuccess(DetailsResBean detailsBean) {

    }

    @Override
    public void getAddressListSuccess(List<AddressResBean> list) {
        // Cleared first so that an empty list leaves no address object, and the exchange then
        // sends an empty address id.
        addressBean=null;
        if(null==list||list.size()==0){
            address="";
            dataBinding.convertAddress.setText(R.string.convert_address);
        }else{
            // Stops at the first status "1" entry. If none has it, the text shows the prompt, but
            // addressBean stays the last entry.
            for(int i=0;i<list.size();i++){
                // For example, with statuses "0" then "1", the first pass shows the prompt, and
                // the second shows its address and stops, leaving addressBean on that second
                // entry.
                addressBean = list.get(i);
                address=addressBean.getDetailReceivAddress()+addressBean.getDetailed();
                if(list.get(i).getStatus().equals("1")){
                    dataBinding.convertAddress.setText(address);
                    break;
                }
                address="";
                dataBinding.convertAddress.setText(R.string.convert_address);
            }
        }
    }

    @Override
    public void getAddressListFailed() {
        dataBinding.convertAddress.setText(R.string.convert_address);
    }

    @Override
    public void conversionSuccess() {
        // Broadcasts EVENT_CODE_MY_REFRESH first, then after 300 ms opens SubmitFragment, but only
        // if the fragment still has an activity.
        EventBus.getDefault().post(new EventCenter(EventCode.EVENT_CODE_MY_REFRESH));
        new Handler().postDelayed(()->{
            if(null!=getActivity())
                start(SubmitFragment.newInstance());
        },300);
    }

    @Override
    public void onClicked(boolean isCancel, int requestcode, String text, MyIndentResBean entity) {
        // Cancel and a missing type do nothing; type "1" submits at once, and any other type needs
        // non-empty address text or it shows the convert_address prompt instead.
        if(!isCancel&& !TextUtils.isEmpty(bean.getType())) {
            if(bean.getType().equals("1")){
                mPresenter.conversion(bean,addressBean,num);
            }else {
                if (TextUtils.isEmpty(address)) {
                    showMessage(R.string.convert_address);
                } else {
                    mPresenter.conversion(bean, addressBean, num);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
