/*
 * Binds ModelRepleBean entries into BaseRecyclerAdapter rows that show an icon, a small icon, a
 * name, either a toggle or a run button, and a nested list of related devices. mShowAction, fixed
 * at construction, decides which of the two controls is visible, and both report the entry's
 * record_id through OnItemClickListener. The nested device list is filled only when every related
 * device is online.
 */
package com.brimeno.yx485.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.ModelRepleBean;
import com.brimeno.yx485.webview.WebViewActivity;
import com.zcolin.gui.zrecyclerview.BaseRecyclerAdapter;

public class ExampleListAdapter extends BaseRecyclerAdapter<ModelRepleBean.DataBean> {
    private final OnItemClickListener mClickListener;
    private final Context mContext;
    private boolean mShowAction = false;

    public interface OnItemClickListener {
        void onItemClick(String recordId);
    }

    public ExampleListAdapter(Context context, OnItemClickListener listener, boolean showAction) {
        this.mContext = context;
        this.mClickListener = listener;
        this.mShowAction = showAction;
    }

    @Override
    public void setUpData(CommonHolder holder, int position, int viewType, ModelRepleBean.DataBean data) {

        // Holders are kept out of the recycle pool, so the listeners and nested adapter set below
        // stay with this row.
        holder.setIsRecyclable(false);

        TextView name = getView(holder, R.id.name);
        TextView desc = getView(holder, R.id.tv_desc);
        ImageView image = getView(holder, R.id.image);
        ImageView smallIcon = getView(holder, R.id.iv_small_icon);
        ImageView arrowRight = getView(holder, R.id.iv_arrow_right);
        RecyclerView recyclerView = getView(holder, R.id.rv_device_list);
        // A new layout manager is attached on every bind, before the nested adapter may be set.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        ToggleButton button = getView(holder, R.id.btn_toggle);//开关
        // When mShowAction is true, the run button shows and the toggle is hidden; when false, the
        // reverse. Exactly one control is visible.
        button.setVisibility(mShowAction ? View.GONE : View.VISIBLE);

        TextView actionButton = getView(holder, R.id.btn_action);//运行
        actionButton.setVisibility(mShowAction ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(data.icon)) {
            Glide.with(holder.itemView.getContext())
                    .load("https://app.vendor.example" + data.icon)
                    .error(
                            Glide.with(holder.itemView.getContext())
                                    .load(R.drawable.find_d)
                    )
                    .into(image);
        }

        if (!TextUtils.isEmpty(data.name)) {
            name.setText(data.name);
        }

        if (!TextUtils.isEmpty(data.small_icon)) {
            Glide.with(holder.itemView.getContext())
                    .load("https://app.vendor.example" + data.small_icon)
                    .error(
                            Glide.with(holder.itemView.getContext())
                                    .load(R.drawable.find_d)
                    )
                    .into(smallIcon);
        }

        // The state is applied before the new listener is attached, so this bind's own setChecked
        // does not fire the new listener.
        button.setChecked(data.status);
        // A change in either direction reports the same record_id; the new checked value only goes
        // to the log.
        button.setOnCheckedChangeListener((compoundButton, checked) -> {
            LogUtils.d("checked:" + checked);
            if (mClickListener != null) {
                mClickListener.onItemClick(data.record_id);
            }
        });

        actionButton.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(data.record_id);
            }
        });


        //设备详情
        if (!TextUtils.isEmpty(data.detail_url)) {
            // Without a detail URL, no row click handler is set.
            holder.itemView.setOnClickListener(view -> {
                WebViewActivity.newIntent(mContext, data.detail_url, null);
            });
        }


        //校验设备是否在线
        //包含了对应的关联设备
        if (data.device_infos == null) {
            // A null device list counts as offline: the offline text is shown and the small icon
            // and arrow are hidden.
            desc.setText("相关设备已离线");
            smallIcon.setVisibility(View.GONE);
            arrowRight.setVisibility(View.GONE);
        } else {
            // A single offline device marks the row offline, hides the small icon and arrow, and
            // returns before the nested list gets an adapter. For example, devices [online,
            // offline, online] stop the loop at the second one. Only when all devices pass does
            // the nested DeviceIconListAdapter get set.
            for (ModelRepleBean.DataBean.DeviceInfosBean device : data.device_infos) {
                if (!device.online) {
                    desc.setText("相关设备已离线");
                    smallIcon.setVisibility(View.GONE);
                    arrowRight.setVisibility(View.GONE);
                    return;
                }
            }

            //更新设备列表
            recyclerView.setAdapter(new DeviceIconListAdapter(data.device_infos, mContext));
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout, whatever the viewType is.
        return R.layout.view_example_item;
    }

}
