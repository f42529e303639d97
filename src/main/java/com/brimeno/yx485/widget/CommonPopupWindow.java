/*
 * Shows a dropdown menu of text rows, each with an optional icon, in a popup anchored to a view,
 * and dims the screen behind it while it is open. Callers add rows with addMenuItem, which appends
 * to menuItems and tells the RecyclerView adapter about the one new position; the adapter reads
 * the same list when binding. show() attaches a full-size translucent black overlay view to the
 * anchor's root view, then drops the popup down from the anchor, and dismiss() detaches the
 * overlay again. Tapping a row runs its listener, if it has one, and then dismisses the popup.
 */
package com.brimeno.yx485.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.R;
import com.brimeno.yx485.databinding.ItemPopupMenuBinding;
import com.brimeno.yx485.databinding.PopupMenuCommonBinding;
import com.zcolin.frame.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonPopupWindow extends PopupWindow {
    private final Activity context;
    private final PopupMenuCommonBinding binding;
    private final MenuAdapter adapter;
    private final List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Overlay created lazily on the first show() and reused after that; it sits in the anchor's
     * root view only while the popup is shown.
     */
    private View backgroundView;

    /**
     * When true, the list gets a minimum width taken from the screen width instead of sizing only
     * to its rows.
     */
    private final boolean mIsMatchParent;


    public CommonPopupWindow(Activity context) {
        this(context, false);
    }

    public CommonPopupWindow(Activity context, boolean isMatchParent) {
        super(context);
        this.context = context;
        this.mIsMatchParent = isMatchParent;
        this.binding = PopupMenuCommonBinding.inflate(LayoutInflater.from(context));
        this.adapter = new MenuAdapter();
        initView();
    }

    private void initView() {
        if (mIsMatchParent) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int margin = DisplayUtil.dip2px(context, 16);
            // Subtracts four 16 dp margins from the full screen width; for example, a 1080 px
            // screen where 16 dp converts to 48 px gives 1080 - 192 = 888 px.
            int screenWidth = displayMetrics.widthPixels - (margin*4);
            LogUtils.d(String.format("displayMetrics.widthPixels:%s,margin:%s,screenWidth:%s",
                    displayMetrics.widthPixels,margin,screenWidth));
            binding.recyclerView.setMinimumWidth(screenWidth);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setContentView(binding.getRoot());
        // Clears the overlay's tint whenever the popup closes; removing the overlay view from its
        // parent is done in dismiss().
        setOnDismissListener(() -> {
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * Appends a row and notifies only the inserted position, so rows can be added before or after
     * showing; an iconResId of 0 means the row has no icon.
     */
    public void addMenuItem(String title, int iconResId, View.OnClickListener listener) {
        menuItems.add(new MenuItem(title, iconResId, listener));
        adapter.notifyItemInserted(menuItems.size() - 1);
    }

    /**
     * Passes resource id 0, which the adapter treats as no icon and hides the icon view.
     */
    public void addMenuItem(String title, View.OnClickListener listener) {
        addMenuItem(title, 0, listener);
    }

    public void show(View anchor, int xOffset, int yOffset) {
        if (backgroundView == null) {
            backgroundView = new View(context);
            backgroundView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }
        // The overlay is hosted by the root of the anchor's hierarchy; if that root is not a
        // ViewGroup, the overlay is skipped and the popup shows without dimming.
        View rootView = anchor.getRootView();
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(backgroundView);
            // An alpha of 100 out of 255 gives a partly see-through black over the whole root.
            backgroundView.setBackgroundColor(Color.argb(100, 0, 0, 0));
        }
        showAsDropDown(anchor, xOffset, yOffset);
    }

    @Override
    public void dismiss() {
        // Closes the popup first, then detaches the overlay from whatever parent show() gave it,
        // so a later show() can add it again.
        super.dismiss();
        if (backgroundView != null && backgroundView.getParent() != null) {
            ((ViewGroup) backgroundView.getParent()).removeView(backgroundView);
        }
    }

    /**
     * One row: a title, an icon resource id (0 for none) and an optional click listener.
     */
    private static class MenuItem {
        String title;
        int iconRes;
        View.OnClickListener listener;

        MenuItem(String title, int iconRes, View.OnClickListener listener) {
            this.title = title;
            this.iconRes = iconRes;
            this.listener = listener;
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
        @NonNull
        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPopupMenuBinding itemBinding = ItemPopupMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MenuAdapter.ViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, int position) {
            MenuItem item = menuItems.get(position);
            holder.binding.tvTitle.setText(item.title);

            // Id 0 hides the icon with GONE so the title takes its space; row views are recycled,
            // so both branches must set the visibility.
            if (item.iconRes != 0) {
                holder.binding.ivIcon.setVisibility(View.VISIBLE);
                holder.binding.ivIcon.setImageResource(item.iconRes);
            } else {
                holder.binding.ivIcon.setVisibility(View.GONE);
            }

            // The row's listener runs before dismiss(); a row with a null listener only closes the
            // menu.
            holder.itemView.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onClick(v);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemPopupMenuBinding binding;

            ViewHolder(ItemPopupMenuBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
