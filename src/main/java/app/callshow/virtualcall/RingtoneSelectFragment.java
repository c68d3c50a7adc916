/*
 * Lists a fixed set of bundled raw sounds as selectable rows, lets the user mark one as chosen,
 * and plays a preview of any of them. onCreateView binds the list view, builds the items from the
 * name array, and then attaches the adapter. The adapter's listener callbacks update the selection
 * and play previews. The chosen item is kept in a static field so another screen can read it
 * without holding this fragment. One Ringtone is kept for previews; it is replaced on each
 * audition and stopped when the fragment is destroyed.
 */
package app.callshow.virtualcall;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callshow.adapter.VirtualCallBellAdapter;
import app.ui.decoration.LinearSpacingDecoration;
import app.widget.bean.BellItem;

import java.util.ArrayList;
import java.util.List;

import app.core.common.ui.base.BaseFragment;

public class RingtoneSelectFragment extends BaseFragment {

    /**
     * Names looked up as raw resources in initRingtones; their order fixes the list order, and
     * index 0 becomes the default selection.
     */
    private String[] ringtoneNames = null;
    /**
     * Preview being played, or null before the first audition; stopping it before replacing it
     * keeps at most one preview from this fragment sounding.
     */
    private Ringtone ringtone;
    
    private RecyclerView recyclerView;
    /** 当前选中的界面项索引 */
    private int selectedPosition = 0;
    /** 当前选中的铃声 */
    public static BellItem selectedRingtone;
    /**
     * The same list instance is handed to the adapter, so setSelect changes made here are what the
     * adapter sees when it rebinds a row.
     */
    private List<BellItem> ringtoneItems;
    private VirtualCallBellAdapter ringtoneAdapter;

    public static RingtoneSelectFragment newInstance() {
        Bundle args = new Bundle();
        
        RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: bindViews must set recyclerView, and initRingtones must fill
        // ringtoneItems before setupRecycler hands the list to the adapter.
        bindViews();
        initRingtones();
        setupRecycler();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps a preview from continuing after the screen is gone; any exception from stop is
        // printed and swallowed.
        try {
            if (ringtone != null) {
                ringtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL, false));
        ringtoneAdapter = new VirtualCallBellAdapter();
        ringtoneAdapter.setListener(new VirtualCallBellAdapter.BellListener() {
            
            @Override
            public void onSelect(BellItem item, int position) {

                if (item == null || ringtoneItems == null) {
                    return;
                }
                // 取消之前选中
                if (selectedPosition >= 0  &&  selectedPosition < ringtoneItems.size()) {
                    BellItem oldItem = ringtoneItems.get(selectedPosition);
                    oldItem.setSelect(false);
                }

                // 设置新选中
                if (position >= 0  &&  position < ringtoneItems.size()) {
                    BellItem newItem = ringtoneItems.get(position);
                    newItem.setSelect(true);

                    // 局部刷新之前选中的项
                    if (ringtoneAdapter != null) {
                        // The payload string lets the adapter update only the selection state of
                        // the previously selected row instead of rebinding it fully.
                        ringtoneAdapter.notifyItemChanged(selectedPosition, "取消选中");
                    }
                }
                // 更新当前位置
                selectedPosition = position;

                // Static, so the settings screen reads it when it launches the call; for example,
                // tapping the third row makes that item's resource id the one sent.
                RingtoneSelectFragment.selectedRingtone = item;
            }

            @Override
            public void onAudition(BellItem item) {
                // Builds an android.resource URI from the package name and the numeric raw
                // resource id, joined with slashes.
                Uri ringtoneUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + item.getResId());
                
                if (ringtone != null) {
                    ringtone.stop();
                }
                
                ringtone = RingtoneManager.getRingtone(getContext(), ringtoneUri);
                ringtone.play();
                
                // Checks the ring stream after playback starts and shows a tip when its volume is
                // zero.
                checkVolume();
            }
        });
        recyclerView.setAdapter(ringtoneAdapter);
        ringtoneAdapter.setBells(ringtoneItems);
    }


    /**
     * Static accessors expose private state to code that holds a fragment reference;
     * setSelectedPosition returns the value it stored.
     */
    public static List getRingtoneItems(RingtoneSelectFragment fragment) {
        return fragment.ringtoneItems;
    }

    public static int getSelectedPosition(RingtoneSelectFragment fragment) {
        return fragment.selectedPosition;
    }

    public static int setSelectedPosition(RingtoneSelectFragment fragment, int i) {
        fragment.selectedPosition = i;
        return i;
    }

    public static VirtualCallBellAdapter getAdapter(RingtoneSelectFragment fragment) {
        return fragment.ringtoneAdapter;
    }

    public static Ringtone setRingtone(RingtoneSelectFragment fragment, Ringtone ringtone) {
        fragment.ringtone = ringtone;
        return ringtone;
    }

    public static Ringtone getRingtone(RingtoneSelectFragment fragment) {
        return fragment.ringtone;
    }

    public static void checkVolumeOf(RingtoneSelectFragment fragment) {
        fragment.checkVolume();
    }

    /**
     * 检查音量
     */
    private void checkVolume() {
        // Only a current ring volume of exactly 0 triggers the toast; any exception, such as a
        // null context, is printed and ignored.
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);

            String msg = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            
            if (streamVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRingtones() {
        ringtoneNames = new String[] {
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };

        // When the list is rebuilt, resetting selectedPosition to 0 keeps it in step with item 0,
        // which is reselected below.
        if (ringtoneItems == null) {
            ringtoneItems = new ArrayList<>();
        } else {
            ringtoneItems.clear();
            selectedPosition = 0;
        }

        for (int i = 0; i < ringtoneNames.length; i++) {
            // getIdentifier returns 0 when no raw resource has that name; the item is still added
            // with that id.
            int resId = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellItem bellItem = new BellItem(ringtoneNames[i], resId);
            // The first item is selected by default and published as selectedRingtone, replacing
            // any earlier choice each time the list is rebuilt.
            if (i == 0) {
                bellItem.setSelect(true);
                selectedRingtone = bellItem;
            } else {
                bellItem.setSelect(false);
            }
            ringtoneItems.add(bellItem);
        }
    }


}
