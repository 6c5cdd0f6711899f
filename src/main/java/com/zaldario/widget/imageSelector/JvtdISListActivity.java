/*
 * Lets the user pick images from the device in a grid. onCreate sets up the confirm button, grid
 * and adapter, then queries MediaStore on an IO thread and fills mImages on the main thread. Each
 * tap goes through toggle, which updates mSelected within the mMaxNum limit and refreshes both the
 * button and the grid. The adapter reads the same two lists, so the checkboxes always match the
 * selection.
 */
package com.zaldario.widget.imageSelector;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.zaldario.R;
import com.zaldario.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片列表
 * <p>
 * Lists the device's images (newest first) from MediaStore. Tapping an image selects or
 * deselects it, up to the "maxNum" extra; the confirm button finishes with RESULT_OK and the
 * selected paths as the ArrayList&lt;String&gt; extra "result". Back finishes with
 * RESULT_CANCELED.
 */
public class JvtdISListActivity extends AppCompatActivity {

    /** 最多选择数量 */
    static final String EXTRA_MAX_NUM = "maxNum";

    /** 返回结果 */
    private static final String EXTRA_RESULT = "result";

    /**
     * Falls back to 1 when the extra is missing.
     */
    private int mMaxNum;

    /**
     * Filled once when the query finishes and then only read by the adapter and the item clicks.
     */
    private final List<String> mImages = new ArrayList<>();

    /**
     * Declared as ArrayList because putStringArrayListExtra takes that type; paths are kept in the
     * order they were selected.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();

    private Button mConfirmBtn;

    private ImageAdapter mAdapter;

    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jvtd_is_activity_list);
        mMaxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 1);

        mConfirmBtn = findViewById(R.id.jvtd_is_confirm);
        mConfirmBtn.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, mSelected);
            setResult(RESULT_OK, data);
            finish();
        });
        // Must come after mConfirmBtn is assigned, since updateConfirm uses it; it starts the
        // button disabled with a count of 0.
        updateConfirm();

        GridView gridView = findViewById(R.id.jvtd_is_grid);
        // The empty view is shown while mImages is empty, which includes the time the query is
        // still running.
        gridView.setEmptyView(findViewById(R.id.jvtd_is_empty));
        mAdapter = new ImageAdapter();
        gridView.setAdapter(mAdapter);
        // The grid position maps directly into mImages because the adapter serves that list in
        // order.
        gridView.setOnItemClickListener((parent, view, position, id) -> toggle(mImages.get(position)));

        // The query runs off the main thread and its results are added on the main thread. Holding
        // the Disposable lets onDestroy stop a query that is still running from updating the
        // adapter.
        mDisposable = Observable.fromCallable(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    mImages.addAll(images);
                    mAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // mDisposable is always set in onCreate, so it is not null here.
        mDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 查询设备上的图片路径，最新的在前
     */
    private List<String> queryImages() {
        List<String> images = new ArrayList<>();
        // Only the DATA column is requested, so getString(0) below reads the file path, with the
        // most recently modified images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // No media provider (or no permission to it) gives a null cursor: the list stays empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        return images;
    }

    private void toggle(String path) {
        // Tapping a selected path removes it even when the limit is reached, so deselecting always
        // works.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxNum) {
            Toast.makeText(this, getString(R.string.jvtd_is_max_tip, mMaxNum), Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        updateConfirm();
        // Refreshes the whole grid so every checkbox reflects mSelected again.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 完成按钮显示已选数量，未选时不可点
     */
    private void updateConfirm() {
        // The format receives the selected count and the limit, for example 2 and 9.
        mConfirmBtn.setText(getString(R.string.jvtd_is_confirm, mSelected.size(), mMaxNum));
        mConfirmBtn.setEnabled(!mSelected.isEmpty());
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public String getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids because the list does not change after it is loaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given; because the image and checkbox are set
            // again below, no state from the earlier row carries over.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.jvtd_is_item_image, parent, false);
            String path = getItem(position);
            GlideUtils.showImage(JvtdISListActivity.this, path, (ImageView) view.findViewById(R.id.jvtd_is_image));
            ((CheckBox) view.findViewById(R.id.jvtd_is_check)).setChecked(mSelected.contains(path));
            return view;
        }
    }
}
