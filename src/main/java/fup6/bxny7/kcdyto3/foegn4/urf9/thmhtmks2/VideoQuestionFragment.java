/*
 * Shows a pager of question videos, one question per page, fed with question pages fetched through
 * ElmeTixView or by a direct post request. Before any page arrives, loadLocalData reads a bundled
 * asset list and records which questions already have a cached video file; appendQuestions then
 * swaps in those local paths and extends questionList and the pager's url list together, so pager
 * position n always maps to questionList.get(n). On each page change, onPageChanged hands the new
 * question to the QuestionPanel, tells ElmeTixView whether the previous answer was wrong and
 * prefetches more questions when five remain. onCreateView must run its steps in order, because
 * setupAdapter needs listPlayerView and creates the questionList that every callback reads.
 */
package fup6.bxny7.kcdyto3.foegn4.urf9.thmhtmks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.elmetix.refreshbrush.R;

import app.cache.VideoCacheApplication;
import app.video.quiz.ui.answer.AnswerDialog;
import video.answer.model.QuestionItem;
import video.answer.model.AnswerPageData;
import app.video.pager.VideoPagerView;
import video.answer.reward.view.FloatPacketView;

import sdk.common.core.http.HttpRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.elmetix.ElmeTixView;
import answerview.QuestionPanel;

import analytics.sensors.ServiceLocator;

import app.home.ApiUrls;

import com.bumptech.glide.Glide;

import app.platform.InitCallback;

import app.coins.ServiceManager2;

import media.player.TxPlayerController;
import media.player.PlayerListener;

import vch.qqf.common.utils.QfqStringUtil;

import app.core.common.ui.base.BaseFragment;

public class VideoQuestionFragment extends BaseFragment {

    //视频答题
    private ElmeTixView elmeTixView;
    /**
     * Built in initPlayer; it stays null until then, which is why startPagerIfVisible and
     * loadQuestions check it.
     */
    private QuestionPanel pagerScroller;

    private VideoPagerView listPlayerView;
    /**
     * Created empty in setupAdapter and read by the adapter, the page listener, the player events
     * and the ElmeTixView callbacks.
     */
    private List<QuestionItem> questionList;
    /**
     * Read from the "questionType" argument in onCreateView; 0 when no argument is given.
     */
    private int questionType = 0;
    /**
     * Keyed by question id. Holds only questions from the bundled asset list whose video file
     * already exists in VideoCacheApplication.videoCacheDir, with url and pic rewritten to local paths.
     */
    private Map<Integer, QuestionItem> cachedQuestions = new HashMap<>();


    /**
     * Returns the ad service's describe() result, which decides whether the panel is shown,
     * whether ElmeTixView runs in reward mode and whether the float packet is set up.
     */
    private boolean isSessionValid() {
        return ServiceLocator.getAdService().describe();
    }


    /**
     * Empty or null input changes nothing. Items are edited in place: for example, an item whose
     * id is in cachedQuestions has its url and pic replaced by the cache-dir paths stored by
     * loadLocalData before its url is queued.
     */
    private void appendQuestions(List<QuestionItem> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        List<String> urls = new ArrayList<String>();
        for (QuestionItem question : dataList) {
            if (cachedQuestions.containsKey(question.id)) {
                QuestionItem cached = cachedQuestions.get(question.id);
                question.setUrl(cached.getUrl());
                question.setPic(cached.getPic());
            }
            urls.add(question.getUrl());
        }
        // Both lists grow in the same call and order, so the index that the pager reports stays
        // valid for questionList.
        questionList.addAll(dataList);
        listPlayerView.addUrls(urls);
    }

    private void startPagerIfVisible() {
        // All four conditions must hold; a hidden, destroyed or not yet initialised fragment never
        // shows the panel.
        if (!isFragmentDestory() && visible && isSessionValid() && pagerScroller != null) {
            pagerScroller.show(getActivity());
        }
    }

    /**
     * Runs on every onResume and after request 200, so the isEmpty check below keeps repeated
     * calls from adding the first page twice.
     */
    private void loadQuestions() {
        if (elmeTixView != null) {
            elmeTixView.loadQuestion(questionType, new HttpRequest.JsonResponseHandler<AnswerPageData>(AnswerPageData.class) {
                @Override
                public void onSuccess(AnswerPageData result) {
                    super.onSuccess(result);
                    if (result != null) {
                        List<QuestionItem> dataList = result.getQuestionlist();
                        // Only the first non-empty page is used; later pages come through
                        // loadMoreQuestions.
                        if (dataList != null && !dataList.isEmpty() && questionList.isEmpty()) {
                            appendQuestions(dataList);
                            if (pagerScroller != null) {
                                // The panel gets the first question here, since no page-change
                                // event fires for position 0 at load time.
                                pagerScroller.setQuestion(questionList.get(0));
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Paging is turned off until the request ends, whether it fails or not. questiontype is sent
     * only for a positive type, so type 0 asks for the default list.
     */
    private void loadMoreQuestions(final int remainCount) {
        listPlayerView.setEnabled(false);
        HttpRequest request = HttpRequest.post(ApiUrls.getApiUrl(), "video-question/list");
        if (questionType > 0) {
            request.addParam("questiontype", questionType);
        }
        // advancecount carries how many questions were still left when the request was made.
        // Unlike loadQuestions, a successful result is appended even when questionList already has
        // items.
        request.addParam("advancecount", remainCount).execute(new HttpRequest.JsonResponseHandler<AnswerPageData>(AnswerPageData.class) {
            @Override
            public void onSuccess(AnswerPageData result) {
                if (result != null) {
                    appendQuestions(result.getQuestionlist());
                }
            }

            @Override
            public void onFinished(boolean success) {
                // Runs whether or not the request succeeded, so a failed load does not leave
                // paging disabled.
                listPlayerView.setEnabled(true);
            }
        });

    }

    /**
     * lastPosition of -1 means there was no earlier page.
     */
    private void onPageChanged(RecyclerView.ViewHolder vh, int position, int lastPosition) {
        if (questionList == null || questionList.isEmpty()) {
            return;
        }
        QuestionItem question = questionList.get(position);


        String log = "currentPosition:  " + position + "  url:    " + question.getUrl() + "  question:   " + question.getQuestion();

        boolean isAnswerWrong = false;
        // Only a forward move judges the page being left; moving back reports false.
        if (lastPosition != -1 && lastPosition < position) {
            QuestionItem lastQuestiion = questionList.get(lastPosition);
            // For example, leaving a page with choice 2 and answercode 2 gives false. An
            // unanswered page, whose choice onContinue resets to -1, counts as wrong for any
            // answer code other than -1.
            if (lastQuestiion.getChoice() == lastQuestiion.getAnswercode()){
                isAnswerWrong = false;
            }else {
                isAnswerWrong = true;
            }
        }

        pagerScroller.setQuestion(question);
        elmeTixView.onUserAnswerResult(isAnswerWrong, pagerScroller);

        // Equality fires once per list length. With 20 questions it fires at position 15; the
        // appended items then move the trigger further along.
        if (position == questionList.size() - 5){
            //开始拉取新数据
            loadMoreQuestions(5);
        }
        startPagerIfVisible();
    }


    /**
     * Queued from onCreateView only in session mode. The view is tied to the view lifecycle, and a
     * click opens the chat.
     */
    private void setupFloatPacket() {
        FloatPacketView floatPacket = findViewById(R.id.qfq_float_packet_view);
        floatPacket.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatPacket.setOnClickListener(this::onChatClick);
        floatPacket.setVisibility(View.VISIBLE);
    }

    /**
     * The type travels in the fragment arguments so that it is restored with the fragment;
     * onCreateView reads it back.
     */
    public static Fragment newInstance(int questionType) {
        Bundle bundle = new Bundle();
        bundle.putInt("questionType", questionType);
        Fragment fragment = new VideoQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The panel's listener reaches elmeTixView through the field, so callbacks find it once the
     * assignment below has run.
     */
    private void initPlayer() {
        pagerScroller = new QuestionPanel(rootView, new QuestionPanel.Listener() {
            @Override
            public void onPageSelected(int correct, int totalTimes) {
                elmeTixView.onPageChanged(correct, totalTimes);
            }

            @Override
            public void onProgress(int vip, int free) {
                elmeTixView.onProgressUpdate(vip, free);
            }
        });

        elmeTixView = new ElmeTixView(this) {

            // Marks the view for refresh and then advances; an exception is printed and swallowed,
            // so a failed advance leaves the pager where it is.
            private void goToNextQuestion() {
                try {
                    elmeTixView.setNeedRefresh(true);
                    nextQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isRewardMode() {
                return isSessionValid();
            }

            @Override
            public boolean isReleased() {
                return VideoQuestionFragment.this.isFragmentDestory();
            }

            @Override
            public Activity getActivity() {
                return VideoQuestionFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return VideoQuestionFragment.this.getContext();
            }

            @Override
            public void onContinue() {
                QuestionItem question = null;
                int position = listPlayerView.getCurrent();
                // The size check covers a pager index past the loaded questions, for which nothing
                // is reset.
                if (questionList.size() > position) {
                    question = questionList.get(position);
                }
                if (question != null) {
                    // Resetting to -1 also re-arms the timeout check in the progress event.
                    question.setChoice(-1);//重置选择，标记为未回答
                }
            }

            @Override
            public void nextQuestion() {
                // Moves the pager forward by one; the resulting page change then runs
                // onPageChanged.
                listPlayerView.setCurrent(listPlayerView.getCurrent() + 1);
            }

            @Override
            public void onAnswerError() {
                // The panel is reset at once, and the move to the next question follows after a
                // one-second delay on the fragment handler.
                pagerScroller.reset();
                //加载下一题
                VideoQuestionFragment.this.handler.postDelayed(() -> {
                    goToNextQuestion();
                }, 1000L);
            }

            @Override
            public void removeView(View view) {
                VideoQuestionFragment.this.removeChildView(view);
            }

            @Override
            public <T extends View> T findView(int resId) {
                return VideoQuestionFragment.this.findViewById(resId);
            }
        };
    }

    private void onChatClick(View view) {
        // The chat url is the platform service's getAdType() value followed by a fixed path.
        ServiceManager2.getInstance().getPlatformService().initialize(getApplicationContext(), new InitCallback().setUrl(ServiceManager2.getPlatformService().getAdType() + "luckygroup/chat/list2"));
    }

    /**
     * Lines are joined without separators, which JSON parsing tolerates. A question is cached only
     * when its video file exists under videoCacheDir, for example url "a.mp4" when videoCacheDir +
     * "a.mp4" exists; the pic path is rewritten without such a check. Any exception is printed and
     * leaves the entries stored so far.
     */
    private void loadLocalData() {
        try {
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open("cache_video/set_video_data.json")))) {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            }
            String localJson = builder.toString();
            AnswerPageData qusetonData = QfqStringUtil.fromJson(localJson, AnswerPageData.class);
            if (qusetonData != null) {
                List<QuestionItem> questionlist = qusetonData.getQuestionlist();
                if (questionlist != null && !questionlist.isEmpty()){
                    for (QuestionItem question : questionlist) {
                        String localUrl = VideoCacheApplication.videoCacheDir + question.getUrl();
                        if (FileUtils.isFileExists(localUrl)){
                            String localPath = VideoCacheApplication.videoCacheDir + question.getPic();
                            question.setPic(localPath);
                            question.setUrl(localUrl);
                            cachedQuestions.put(question.id, question); //缓存起来了
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 reloads questions, which only fills an empty list, and closes the
        // double-reward display.
        if (requestCode == 200) {
            loadQuestions();
            elmeTixView.dismissDoubleReward();
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            questionType = getArguments().getInt("questionType");
        }
        initPlayer();
        loadLocalData();
        initListPlayerView();
        setupAdapter();
        if (isSessionValid()) {
            enqueueTask(this::setupFloatPacket);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Play is toggled on when the fragment becomes visible and stopped when it is hidden;
        // isAdded skips this for a detached fragment.
        startPagerIfVisible();
        if (listPlayerView != null && isAdded()) {
            if (isVisible) {
                listPlayerView.togglePlay();
            } else {
                listPlayerView.stopPlayer();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before ElmeTixView is released.
        listPlayerView.stopPlayer();
        if (elmeTixView != null) {
            elmeTixView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first page on each resume; loadQuestions ignores the result once questions
        // are loaded.
        loadQuestions();
    }

    public void initListPlayerView() {
        listPlayerView = (VideoPagerView) findViewById(R.id.listPlayerView);
    }

    public void setupAdapter() {
        // Creates the list that the adapter, the page listener and the player events read.
        questionList = new ArrayList<>();
        listPlayerView.setPagerAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return questionList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                QuestionItem question = questionList.get(position);
                ImageView ivCover = holder.itemView.findViewById(R.id.iv_bg);
                // A cover image is loaded only when pic is non-empty, which for cached questions
                // is a local file path.
                if (!TextUtils.isEmpty(question.getPic())) {
                    Glide.with(holder.itemView.getContext())
                            .load(question.getPic())
                            .into(ivCover);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_video_answer_4_video_listitem, parent, false);
                VideoHolder videoHolder = new VideoHolder(itemView);
                return videoHolder;
            }

        }, new PlayerListener() {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder vh, TxPlayerController playModel, int event, Bundle param) {
                switch (event) {
                    case 2004:
                        // Playback is stopped when an event arrives while the fragment is hidden.
                        if (!visible) {
                            listPlayerView.stopPlayer();
                        }
                        break;
                    case 2005: // 播放进度
                        int progress = param.getInt("EVT_PLAY_PROGRESS");
                        // When progress reaches 6 with no answer dialog showing and the current
                        // question still unanswered, the panel's time-up handling runs.
                        if (!AnswerDialog.isShowing && progress == 6) {
                            QuestionItem question = questionList.get(listPlayerView.getCurrent());
                            if (question.getChoice() == -1) {
                                  //超时未选择答案
                                pagerScroller.onTimeUp();
                            }
                        }
                        break;
                    case 2006:
                        break;
                    case 2007:
                        break;

                }
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder vh, TxPlayerController playModel, Bundle status) {

            }
        });
        // Page changes go to onPageChanged, which keeps the panel, the answer checking and the
        // prefetch in step with the pager.
        listPlayerView.setPagerListener(this::onPageChanged);
    }

    /**
     * Keeps the cover view found at construction time.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView ivCover;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_bg);
        }
    }

}
