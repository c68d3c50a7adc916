/*
 * Hosts a full-screen video feed with a quiz tied to each video. It keeps answer state and a quiz
 * panel for each video group id, and connects them to an ElmeTixView controller that reacts to
 * answers, timeouts and page changes. The quiz listener fills choiceStates and quizViews when quiz
 * data is bound. It starts a 6-second timer when an unanswered video plays, and on each page
 * change it passes the previous answer's result and the new panel to the controller. The handler,
 * controller and timeout runnable are created only in onLoadContent. A small serial queue runs one
 * task at a time through that handler, and only while the fragment is visible.
 */
package fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;

import com.bytedance.sdk.dp.IDPQuizHandler;

import video.answer.model.QuestionItem;
import video.answer.reward.view.FloatPacketView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.elmetix.ElmeTixView;
import controller.QuizPanel;

import app.home.UserInfoManager;

import analytics.sensors.ServiceLocator;
import analytics.sensors.AdFacade;

import app.platform.InitCallback;

import app.coins.PlatformAdapter;
import app.coins.ServiceManager2;

import vch.qqf.common.utils.QfqDensityUtil;

public class VideoQuizFragment extends DrawVideoFullScreenQuizFragment {

    /**
     * Main-looper handler created in onLoadContent. It carries the answer timeout, the delayed
     * reload after a wrong answer and the queue steps, and onDestroy clears it.
     */
    private Handler handler;

    /**
     * Answer state per group id. Entries stay across page changes, so a rebound video reuses its
     * recorded choice, where -1 means no choice yet.
     */
    private Map<String, QuestionItem> choiceStates;
    /**
     * Panel per group id. On page selection the previous group's panel is removed, so the current
     * group's panel is the one looked up for showing and timeouts.
     */
    private Map<String, QuizPanel> quizViews;
    /**
     * Group id of the most recently selected page. It is null until the first onQuizSelected.
     */
    private String currentGroupId;

    /**
     * Values for the state field. IDLE means no queue step is posted or running.
     */
    private static abstract class LogicState {
        static final int IDLE = 0;
        static final int RUNNING = 1;
    }

    private ElmeTixView controller;

    // 任务队列相关
    private List<Runnable> queueTasks = new ArrayList<>();
    /**
     * Starts at 0, which is IDLE. It becomes RUNNING when a step is posted and returns to IDLE on
     * onTaskDone, a failed gate, a throwing task or an empty queue.
     */
    private int state;

    /**
     * Timeout action. It is posted 6000 ms after an unanswered video starts playing and is
     * cancelled by a pick, a progress update or a page change.
     */
    private Runnable runnable;



    public VideoQuizFragment() {
        choiceStates = new HashMap<>();
        quizViews = new HashMap<>();
    }

    public static VideoQuizFragment newInstance() {
        VideoQuizFragment fragment = new VideoQuizFragment();
        return fragment;
    }



    @Override
    public int getContentLayoutId() {
        return com.elmetix.refreshbrush.R.layout.video_answer_4_fragment_csj_video_show;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.AttributeTag Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled. The controller is reset to question 0, and then its
        // double-reward view is dismissed.
        if (requestCode == 200) {
            resetController();
            controller.dismissDoubleReward();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the controller on every resume, passing index 0 and no data.
        resetController();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        applyToolbarPadding();
    }

    private void applyToolbarPadding() {
        View toolbarView = getToolbarView();
        applyTopPadding(toolbarView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (controller != null) {
            controller.onDestroy();
        }
    }

    @Override
    public View getToolbarView() {
        // Falls back to the whole content view when the layout has no toolbar, so the top padding
        // is still applied somewhere.
        View toolbarView = findViewById(cn.zalrefen.sdk.R.id.ll_toolbar);
        if (toolbarView == null) {
            toolbarView = contentView;
        }
        return toolbarView;
    }

    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        // Stays 0 when there is no activity. Otherwise it is taken from AdFacade, and a result of
        // 0, for example a window inset of 0, becomes 20 dp.
        int paddingTop = 0;
        FragmentActivity context = getActivity();
        if (context != null) {
            if (AdFacade.isFullScreen(context)) {
                paddingTop = AdFacade.getScreenHeight(context) + QfqDensityUtil.dip2px(getContext(), 5);
            } else {
                paddingTop = AdFacade.getWindowInset(context);
            }
            if (paddingTop == 0) {
                paddingTop = QfqDensityUtil.dip2px(context, 20);
            }
        }
        // Only the top padding is replaced; start, end and bottom keep their current values.
        int l = view.getPaddingStart();
        int r = view.getPaddingEnd();
        int b = view.getPaddingBottom();
        view.setPadding(l, paddingTop, r, b);
    }

    private void resetController() {
        if (controller != null) {
            controller.loadQuestion(0, null);
        }
    }

    private boolean isQuizEnabled() {
        // Returns the ad service's describe() result. That value gates panel display, the float
        // packet task and the controller's reward mode.
        if (ServiceLocator.getAdService().describe()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isUserCheckRequired() {
        // Always false, so canShowQuiz never reaches the UserInfoManager check.
        return false;
    }

    @Override
    public void onFragmentVisible(boolean isFirstLoad) {
        super.onFragmentVisible(isFirstLoad);
        // Re-shows the current group's panel, and while the fragment is visible restarts the queue
        // in case a step was gated out while it was hidden.
        showCurrentQuiz();
        if (isVisible) {
            scheduleNextTask();
        }
    }

    @Override
    public listener.DrawQuizListener createQuizListener() {
        return new listener.DrawQuizListener() {
            @Override
            public void onDPVideoPlay(Map<String, Object> qid) {
                super.onDPVideoPlay(qid);
                // The timer starts only when the current group has state and no recorded choice.
                // When it fires, it calls that group's panel onTimeout.
                if (choiceStates.containsKey(currentGroupId)) {
                    QuestionItem quizBean = choiceStates.get(currentGroupId);
                    if (quizBean.getChoice() == -1) {
                        // 未选择，则开始计时
                        handler.postDelayed(runnable, 6000);
                    }
                }
            }

            @Override
            public void onQuizBindData(View v, List<String> options, int answerIndex, int size, IDPQuizHandler handler, Map<String, Object> qid) {
                super.onQuizBindData(v, options, answerIndex, size, handler, qid);
                // The group id is converted with String.valueOf, so a missing key becomes the
                // string "null".
                String groupId = String.valueOf(qid.get("group_id"));
                QuestionItem quizBean;

                // Existing state is reused so a rebound video keeps its choice. New state starts
                // with choice -1, the bound answer index and the options.
                if (choiceStates.containsKey(groupId)) {
                    quizBean = choiceStates.get(groupId);
                } else {
                    quizBean = new QuestionItem();
                    quizBean.setQuestion(question);
                    quizBean.setChoice(-1);
                    quizBean.setAnswercode(answerIndex);
                    quizBean.setAnswerlist(options);
                }
                // Both maps are overwritten for the group, so every bind replaces the panel with
                // one built on the new view and handler.
                choiceStates.put(groupId, quizBean);
                quizViews.put(groupId, new QuizPanel(v, quizBean, handler, new QuizPanel.OnAnswerListener() {
                    @Override
                    public void onChoicePicked(int question, int choice) {
                        // Both callbacks cancel the pending timeout before forwarding to the
                        // controller, so any pick or progress update stops the 6-second timer.
                        VideoQuizFragment.this.handler.removeCallbacks(runnable);
                        controller.onPageChanged(question, choice);
                    }

                    @Override
                    public void onProgress(int progress, int timeout) {
                        VideoQuizFragment.this.handler.removeCallbacks(runnable);
                        controller.onProgressUpdate(progress, timeout);
                    }
                }));
            }

            @Override
            public void onQuizSelected(int index, String groupId) {
                // The previous id is kept so its answer can be scored after currentGroupId
                // changes.
                String prevGroupId = currentGroupId;
                currentGroupId = groupId;
                VideoQuizFragment.this.index = index;

                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                boolean isAnswerWrong = false;
                QuizPanel v = null;
                // The keys are copied because the loop removes entries from quizViews.
                Set<String> keys = new HashSet<>(quizViews.keySet());
                for (String key : keys) {
                    // Only the previous group's key yields state. Its answer counts as wrong when
                    // the choice differs from the answer code; for example, choice -1 (no pick)
                    // with answer 2 gives true. That group's panel is then removed.
                    QuestionItem qb = key.equals(prevGroupId) ? choiceStates.get(prevGroupId) : null;
                    if (qb != null) {
                        isAnswerWrong = qb.getChoice() != qb.getAnswercode();
                        quizViews.remove(key);
                    }
                    if (key.equals(currentGroupId)) {
                        v = quizViews.get(currentGroupId);
                    }
                }
                // Passes the previous page's result and the new page's panel, which is null if
                // that group has no panel bound yet. On the first selection prevGroupId is null,
                // so the result is false.
                controller.onUserAnswerResult(isAnswerWrong, v);
                showCurrentQuiz();
            }

            @Override
            public int getLayoutId() {
                return com.elmetix.refreshbrush.R.layout.video_answer_4_fragment_video_show_2_question_info;
            }
        };
    }

    private void showCurrentQuiz() {
        // Does nothing when the fragment is destroyed or hidden, when quizzes are disabled, or
        // when the current group has no panel.
        if (isFragmentDestory() || !isVisible) {
            return;
        }
        if (isQuizEnabled()) {
            if (!TextUtils.isEmpty(currentGroupId) && quizViews.containsKey(currentGroupId)) {
                QuizPanel qv = quizViews.get(currentGroupId);
                qv.show(getActivity());
            }
        }
    }

    @Override
    public void onLoadContent() {
        super.onLoadContent();
        // Setup runs only when the widget exists; otherwise the handler, controller and runnable
        // stay null.
        if (widget != null) {
            handler = new Handler(Looper.getMainLooper());
            createController();
            runnable = new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            };

            // The float packet view is queued rather than added directly, so it appears about 300
            // ms later and only while the fragment is visible.
            if (isQuizEnabled()) {
                enqueueTask(new Runnable() {
                    @Override
                    public void run() {
                        addFloatPacketView();
                    }
                });
            }
        }
    }

    private void onTimeout() {
        if (quizViews.containsKey(currentGroupId)) {
            quizViews.get(currentGroupId).onTimeout();
        }
    }

    private void addFloatPacketView() {
        FloatPacketView packetView = (FloatPacketView) findViewById(com.elmetix.refreshbrush.R.id.qfq_float_packet_view);
        // The view is bound to the view lifecycle, not the fragment lifecycle; a click opens the
        // chat list.
        packetView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        packetView.setOnClickListener(this::openChatList);
        packetView.setVisibility(View.VISIBLE);
    }

    private void openChatList(View v) {
        ServiceManager2.getInstance();
        PlatformAdapter service = ServiceManager2.getPlatformService();
        // The URL is the platform service's getAdType() value followed by a fixed relative path.
        service.initialize(getApplicationContext(), new InitCallback().setUrl(ServiceManager2.getPlatformService().getAdType() + "luckygroup/chat/list2"));
    }

    private void createController() {
        // The controller takes its activity, context, view lookup and view removal from this
        // fragment, and maps its page and answer events onto the widget and the quiz maps.
        controller = new ElmeTixView(this) {

            @Override
            public Activity getActivity() {
                return VideoQuizFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return VideoQuizFragment.this.getContext();
            }

            @Override
            public <T extends View> T findView(int id) {
                return VideoQuizFragment.this.findViewById(id);
            }

            @Override
            public void removeView(View view) {
                removeFromContent(view);
            }

            @Override
            public void nextQuestion() {
                if (widget != null) {
                    // Moves the widget one page past the current index; for example, index 3 goes
                    // to page 4. The page change then reaches onQuizSelected.
                    widget.setCurrentPage(index + 1);
                }
            }

            @Override
            public void onAnswerError() {
                // Marks the current panel as answered, then after 1000 ms flags a refresh and
                // advances to the next page.
                if (quizViews.containsKey(currentGroupId)) {
                    quizViews.get(currentGroupId).onAnswered();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadQuiz();
                    }
                }, 1000);
            }

            private void reloadQuiz() {
                // Exceptions from the refresh or the advance are printed and swallowed, so the
                // delayed callback does not throw on the main thread.
                try {
                    controller.setNeedRefresh(true);
                    nextQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onContinue() {
                // Puts the choice back to -1, so the next onDPVideoPlay for this group starts the
                // timeout again.
                choiceStates.get(currentGroupId).setChoice(-1);
            }

            @Override
            public boolean isRewardMode() {
                return VideoQuizFragment.this.isQuizEnabled();
            }

            @Override
            public boolean isReleased() {
                return isFragmentDestory();
            }
        };
    }

    private void removeFromContent(View view) {
        if (contentView != null && view != null) {
            // contentView is cast to ViewGroup, so only its direct children can be removed here.
            ViewGroup vp = (ViewGroup) contentView;
            vp.removeView(view);
        }
    }

    // ==================== 串行任务队列调度 ====================

    /**
     * 添加任务到队列
     */
    public void enqueueTask(Runnable task) {
        // Tasks run in FIFO order; each stays at the head until advanceTask removes it.
        queueTasks.add(task);
        scheduleNextTask();
    }

    /**
     * 调度下一个任务
     */
    public void scheduleNextTask() {
        // An empty queue resets to IDLE. Otherwise a step is posted after 300 ms only from IDLE,
        // so repeated calls while RUNNING post no duplicate steps.
        if (queueTasks.isEmpty()) {
            state = LogicState.IDLE;
            return;
        }

        if (state == LogicState.IDLE) {
            state = LogicState.RUNNING;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    /**
     * 判断当前是否可以执行队列中的任务
     */
    private boolean canShowQuiz() {
        // When this gate fails, the state drops to IDLE, so a later scheduleNextTask, such as the
        // one on becoming visible, can post again.
        if (isVisible && queueTasks.size() > 0 && (!isUserCheckRequired() || UserInfoManager.getInstance().isEnabled())) {
            return true;
        }
        state = LogicState.IDLE;
        return false;
    }

    /**
     * 执行下一个任务
     */
    private void runPendingTask() {

        if (!canShowQuiz()) {
            return;
        }
        try {
            // The head task runs but is not removed. If it throws, the state returns to IDLE and
            // the same task is retried on the next scheduling.
            Runnable task = queueTasks.get(0);
            task.run();
        } catch (Exception e) {
            state = LogicState.IDLE;
        }
    }

    /**
     * 移除已完成的任务并调度下一个任务
     */
    private void onTaskDone() {
        // Acts only while RUNNING, so a call while idle removes no task.
        if (state == LogicState.RUNNING) {
            try {
                if (queueTasks.size() > 0) {
                    queueTasks.remove(0);
                }
            } catch (Exception e) {
            }
            state = LogicState.IDLE;
            scheduleNextTask();
        }
    }

    /**
     * 统一推进任务
     */
    public void advanceTask() {
        // Waits 100 ms before removing the head task. Together with the 300 ms posting delay, the
        // next task starts about 400 ms after this call.
        handler.postDelayed(() -> onTaskDone(), 100);
    }
}
