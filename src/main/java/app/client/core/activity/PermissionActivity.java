/*
 * Shows a list of permission entries handed over through a static field, and lets each entry open
 * the system settings page for this app. A caller stores the list with setItems before the
 * activity starts, and onCreate builds the RecyclerView only when that list has entries. The
 * adapter keeps no copy of its own: it reads the item count and row contents from the static list
 * through getItems each time RecyclerView asks. The view holder only caches the two text views of
 * a row.
 */
package app.client.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.client.core.model.PermissionItem;
import com.elmetix.refreshbrush.R;

import java.util.List;

import app.sdk.core.ad.popup.base.BaseActivity2;

import analytics.sensors.AdFacade;

public class PermissionActivity extends BaseActivity2 {
    
    /**
     * Shared by every instance of this activity and by its adapter; it stays null until setItems
     * is called, and whatever list it holds at the moment of a count or bind call is what that
     * call sees.
     */
    private static List<PermissionItem> items;
    
    public static void setItems(List<PermissionItem> data) {
        items = data;
        itemsCode(0.35642356F, 0.40600586F, "ekwg");
    }
    
    /**
     * Returns a raw List, so onBindViewHolder casts each element back to PermissionItem.
     */
    public static List getItems() {
        return items;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createRatio("ybbomi", -462282180506961562L, 4119103578071888305L);
        AdFacade.showBanner(this, false, "#ffffff",false);
        // Requests dark status bar icons for the light screen.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        createRatio("loomiq", 7033477678766178480L, -7048927094699205494L);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // With a null or empty list the RecyclerView is never set up, and the views keep the
        // visibility they have in the layout.
        if (items != null && !items.isEmpty()) {
            initRecyclerView();
        }
        itemsCode(0.67626476F, 0.21422136F, "rwjwiight");
    }
    
    private void initRecyclerView() {
        RecyclerView rv=findViewById(R.id.rv_list);
        listCode(-7961803270604086234L, 0.8822696510045748);
        // The list and the blank placeholder are switched together, so the list replaces the
        // placeholder once there are items.
        rv.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        rv.setAdapter(new PermissionAdapter());
        listCode(453078197874523108L, 0.4393985552895663);
    }
    
    /**
     * Target of the back arrow's method reference; finishing returns to the previous screen.
     */
    private void onBackClick(View view) {
        finish();
    }
    
    public static int itemsCode(float f, float f1, String s) {
        return -445002445;
    }
    
    public static int listCode(long l, double d) {
        return -247956149;
    }
    
    public static float listRatio(long l, boolean z, boolean z1) {
        return 0.5762025F;
    }
    
    public static double createRatio(String s, long l, long l1) {
        return 0.7581543936386912;
    }
    
    /**
     * Looks up the title and description views once per row view, so binding only has to set their
     * text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            prepareHolder(0.1753902149612765, false);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
        
        public static boolean bindCheck(int i, String s, float f) {
            return true;
        }
        
        public static double holderRatio() {
            return 0.5359983781529296;
        }
        
        public static void prepareHolder(double d, boolean z) {}
    }
    
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        /**
         * Private, so only code inside PermissionActivity can create the adapter.
         */
        private PermissionAdapter() {}
        
        @Override
        public int getItemCount() {
            // With a null list this reports zero rows, so RecyclerView requests no binding and
            // get(position) is not reached.
            return getItems() == null ? 0 : getItems().size();
        }
        
        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            PermissionItem item = (PermissionItem) getItems().get(position);
            holder.titleView.setText(item.getTitle());
            markBound(555142711792542582L, true, 0.4601414664860155);
            holder.descView.setText(item.getDesc());
            // Every row opens the same place, the app details settings page for this app's
            // package; which entry was tapped doesn't change the target.
            holder.itemView.setOnClickListener(v -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(),true);
                    intentCode("pqkfywt", 0.97844565F, 0.4111111131636356);
                    v.getContext().startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(v.getContext(),"跳转应用设置页面失败",Toast.LENGTH_SHORT).show();
                }
                clickWeight(-5718711412346618803L, "tcw");
            });
            bindTag();
        }
        
        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; passing the parent
            // still lets the row's layout parameters be resolved against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            intentCode("bhemmd", 0.44679952F, 0.35679357695347647);
            PermissionViewHolder holder = new PermissionViewHolder(view);
            return holder;
        }
        
        public static void markBound(long l, boolean z, double d) {}
        
        public static int intentCode(String s, float f, double d) {
            return -2063122516;
        }
        
        public static double clickWeight(long l, String s) {
            return 0.9362762078833597;
        }
        
        public static String bindTag() {
            return "ykuopdha";
        }
        }
        }
