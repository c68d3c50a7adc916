/*
 * Scans for junk files and lets the user pick which entries to clean. initViews connects the list
 * to an adapter that shares the junkItems list, then starts the scan, or first shows a dialog that
 * asks for storage permissions. The scan reports back through onAppInfo, which adds or updates
 * rows, onProgress, which shows the current path and running size, and onTotal, which reveals the
 * clear button. Ticking a checkbox writes the choice into the item and recounts the selection. The
 * clear button sends the chosen paths and their total size, with this activity's own intent
 * extras, to QfqCleanRomActivity, then closes this screen.
 */
package qlib.core.system.junk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

import app.zenbebex.AppJunkInfo;
import app.zenbebex.ScanListener;

import util.SizeFormatter;

import ads.AdManager;

import vch.qqf.common.QfqStatistics;

/**
 * 扫描垃圾Activity(垃圾清理)
 */
public class QfqJunkActivity extends AppCompatActivity implements ScanListener {
    private ProgressBar progressBar;
    private TextView pathText;
    private Button clearButton;
    private TextView unitText;
    private TextView countText;
    private TextView valueText;
    private TextView ramTipsText;
    private AlertDialog dialog;
    /**
     * Passed to JunkAdapter as the same list object, so every change here must be followed by a
     * notify call on the adapter.
     */
    private final List<AppJunkInfo> junkItems = new ArrayList<>();
    private JunkAdapter adapter;

    private void initViews() {
        findViewById(R.id.view).setBackgroundResource(R.drawable.shape_gradient_bg_orange);
        findViewById(R.id.tv_back).setOnClickListener(view -> onBackClicked(view));
        pathText = findViewById(R.id.tv_path);
        ramTipsText = findViewById(R.id.tv_ram_tips);
        progressBar = findViewById(R.id.progress);
        clearButton = findViewById(R.id.btn_clear);
        valueText = findViewById(R.id.tv_rom_value);
        unitText = findViewById(R.id.tv_rom_unit);
        countText = findViewById(R.id.tv_boost_count);
        ramTipsText.setText("正在扫描");
        clearButton.setOnClickListener(view -> onClearClicked(view));
        adapter = new JunkAdapter(this, junkItems);
        // Receives each checkbox change after the adapter has already written it into the item.
        adapter.setOnItemCheckedListener((buttonView, isChecked) -> onSelectionChanged(buttonView, isChecked));
        RecyclerView listView = findViewById(R.id.lv_app_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listView.setAdapter(adapter);
        // On API 23 and up, a missing read or write storage permission shows the explanation
        // dialog; older versions scan right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED)) {
            showCleanDialog();
        } else {
            AdManager.getInstance().startScan(QfqJunkActivity.this, QfqJunkActivity.this);
        }
    }

    private void showCleanDialog() {
        View dialogContent = LayoutInflater.from(QfqJunkActivity.this).inflate(R.layout.dialog_clean_tips, null);
        dialogContent.findViewById(R.id.btn_clean).setOnClickListener(view -> onCleanClick(view));
        dialogContent.findViewById(R.id.iv_close).setOnClickListener(view -> onDialogClose(view));
        dialog = new AlertDialog.Builder(QfqJunkActivity.this)
                .setView(dialogContent)
                .create();
        // Not cancelable, so the user has to choose either the clean button or the close icon.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    private void onCleanClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 is the only code onRequestPermissionsResult acts on.
            requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }
        // The dialog closes whatever the permission result is; the scan starts later, in the
        // result callback.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onDialogClose(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onClearClicked(View view) {
        ArrayList<String> paths = new ArrayList<>();
        long totalSize = 0;

        // Collects the paths and sizes of selected items; for example, two selected items of 10 MB
        // and 5 MB give 15 MB, and no selection gives an empty list and 0.
        for (AppJunkInfo info : junkItems) {
            if (info.isSelected()) {
                paths.add(info.getPath());
                totalSize += info.getSize();
            }
        }

        Intent intent = new Intent(QfqJunkActivity.this, QfqCleanRomActivity.class);
        // Copies the extras this activity received, such as the feed and video settings, so the
        // next screen can read them; the two extras below are set after the copy.
        intent.putExtras(getIntent());
        intent.putExtra("TOTAL_JUNK_FILE_SIZE", totalSize);
        intent.putStringArrayListExtra("SELECTED_JUNK_PATH", paths);
        startActivity(intent);

        QfqStatistics.create("phoneclean")
                .params("clean_event", "点击马上清理")
                .send();
        finish();
    }

    private void onSelectionChanged(CompoundButton buttonView, boolean isChecked) {
        // Counts over the whole list instead of using isChecked, so the totals stay correct
        // however many boxes change.
        long selectedCount = 0;
        long totalSize = 0;
        for (AppJunkInfo info : junkItems) {
            if (info.isSelected()) {
                selectedCount++;
                totalSize += info.getSize();
            }
        }
        // The count badge hides when nothing is selected.
        countText.setVisibility(selectedCount > 0 ? View.VISIBLE :
                View.GONE);
        countText.setText(String.valueOf(selectedCount));
        updateTotalSize(totalSize);
    }

    private void updateTotalSize(long totalSize) {
        String[] parts = SizeFormatter.format(totalSize).split(" ");
        // Only a result with exactly one space is applied; any other shape leaves the previous
        // text.
        if (parts.length == 2) {
            valueText.setText(parts[0]);
            unitText.setText(parts[1]);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_junk);
        initViews();
        QfqStatistics.create("phoneclean")
                .params("clean_event", "手机瘦身页面展示")
                .send();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 0) {
            return;
        }
        // Guards checkSelfPermission, which exists only on API 23 and up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Checks the current grant state instead of grantResults, so a denial of either permission
        // counts as failure.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
            // When the system will not show a rationale for at least one of the permissions, the
            // user is told to enable storage in settings; either way the screen then closes.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(getApplicationContext(), "请去设置页手动开启存储空间权限",
                        Toast.LENGTH_SHORT).show();
            }
            finish();
        } else {
            AdManager.getInstance().startScan(QfqJunkActivity.this, QfqJunkActivity.this);
        }
    }

    @Override
    public void onTotal(long total) {
        ramTipsText.setText("建议清理");
        progressBar.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int progress, String path, long totalSize) {
        pathText.setText(path);
        progressBar.setProgress(progress);
        // Shows the running total from the scanner, split into number and unit the same way as
        // updateTotalSize.
        String[] parts = SizeFormatter.format(totalSize).split(" ");
        if (parts.length == 2) {
            valueText.setText(parts[0]);
            unitText.setText(parts[1]);
        }
    }

    @Override
    public void onAppInfo(AppJunkInfo appInfo) {
        if (countText.getVisibility() != View.VISIBLE) {
            countText.setVisibility(View.VISIBLE);
        }
        // Set to the list size at the time of the call, before any insertion further down.
        countText.setText(String.valueOf(junkItems.size()));
        for (int i = 0; i < junkItems.size(); i++) {
            AppJunkInfo item = junkItems.get(i);
            // Entries are matched by path, so a second report for the same path updates the
            // existing row instead of adding a new one.
            if (!item.getPath().equals(appInfo.getPath())) {
                continue;
            }
            // Readiness is only ever set to true here, so a row never goes back to loading.
            if (item.isReady() != appInfo.isReady()) {
                item.setReady(true);
                adapter.notifyItemChanged(i);
            }
            return;
        }
        junkItems.add(appInfo);
        adapter.notifyItemInserted(junkItems.size() - 1);
    }

    public static class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder> {
        private LayoutInflater inflater;
        private final List<AppJunkInfo> items;
        private CompoundButton.OnCheckedChangeListener checkListener;

        public JunkAdapter(Context context, List<AppJunkInfo> data) {
            inflater = LayoutInflater.from(context);
            items = data;
        }

        @NonNull
        @Override
        public JunkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_junk_file, parent, false);
            return new JunkViewHolder(view);
        }

        public void setOnItemCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
            checkListener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull JunkViewHolder holder, int position) {
            AppJunkInfo info = items.get(position);
            holder.iconView.setImageDrawable(info.getIcon());
            holder.nameText.setText(info.getLabel());
            holder.memoryText.setText(SizeFormatter.format(info.getSize()));
            if (info.isReady()) {
                holder.progressBar.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            }
            // The listener is replaced before setChecked, so on a recycled holder the state change
            // goes to this item, not the item the view showed before.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(info,
                    buttonView, isChecked));
            holder.checkBox.setChecked(info.isSelected());
        }

        private void onItemChecked(AppJunkInfo info, CompoundButton buttonView,
                                   boolean isChecked) {
            // Stores the choice on the item first, so the activity's recount sees it.
            info.setSelected(isChecked);
            if (this.checkListener != null) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row's views, looked up once when the holder is created.
         */
        public static class JunkViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public TextView nameText;
            public TextView memoryText;
            public ProgressBar progressBar;
            public CheckBox checkBox;

            public JunkViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_app_icon);
                nameText = itemView.findViewById(R.id.tv_app_name);
                memoryText = itemView.findViewById(R.id.tv_memory);
                progressBar = itemView.findViewById(R.id.progress);
                checkBox = itemView.findViewById(R.id.cb_finish);
            }
        }
    }
}
