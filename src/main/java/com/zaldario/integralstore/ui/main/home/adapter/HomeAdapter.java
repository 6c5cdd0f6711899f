/*
 * Shows each home-list group as a data-bound row that holds a nested two-column grid of
 * commodities. convert binds the group to the row layout, then builds a new HomeChildAdapter on
 * the row's inner RecyclerView and fills it with the group's commodities. Taps on a commodity's
 * child_layout come back here through onItemChildClick, which opens the details screen for that
 * commodity's id. getItemView inflates rows through data binding and stores the binding on the
 * root view under a tag id.
 */
package com.zaldario.integralstore.ui.main.home.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.widget.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeListResBean, DataBindingViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Inner list of the row bound most recently; each convert call overwrites it, so it only
     * refers to the current row during that call.
     */
    private RecyclerView mRecycler;
    /**
     * Child adapter of the row bound most recently; onItemChildClick reads the adapter passed to
     * the callback, not this field.
     */
    private HomeChildAdapter adapter;

    public HomeAdapter(@Nullable List<HomeListResBean> data) {
        super(R.layout.jvtd_home_adapter_item, data);
    }

    @Override
    protected void convert(DataBindingViewHolder helper, HomeListResBean item) {
        ViewDataBinding binding = helper.getBinding();
        // BR.homeList is the generated binding variable id for the item
        binding.setVariable(BR.homeList, item);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous group's data.
        binding.executePendingBindings();
        // Clicks on this view go to this adapter's own item-child listener, which this class does
        // not set; onItemChildClick below only gets the inner grid's clicks.
        helper.addOnClickListener(R.id.home_super_text);

        mRecycler = helper.getView(R.id.home_recycler);
        // mRecycler must be assigned first, because initRecyclerView attaches the new adapter to
        // it; every bind, including a recycled row, gets a fresh child adapter.
        initRecyclerView();
        // getG_name supplies the group's commodity list here, and replaceData swaps it into the
        // empty child adapter.
        adapter.replaceData(item.getG_name());


    }

    private void initRecyclerView(){
        adapter = new HomeChildAdapter(new ArrayList<>());
        adapter.openLoadAnimation();
        // The first 4 items appear without the load animation.
        adapter.setNotDoAnimationCount(4);
        adapter.setOnItemChildClickListener(this);
        adapter.bindToRecyclerView(mRecycler);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext,2));
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the child adapter's data; the cast holds because the only adapter given
        // this listener is a HomeChildAdapter.
        HomeListResBean.CommodityBean item = (HomeListResBean.CommodityBean) adapter.getData().get(position);
        switch (view.getId()){
            case  R.id.child_layout:
                mContext.startActivity(DetailsActivity.getIntent(mContext,item.getG_id()));
                break;
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // When inflation yields no binding, the base class inflates the layout the usual way
            // and no binding tag is set.
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
