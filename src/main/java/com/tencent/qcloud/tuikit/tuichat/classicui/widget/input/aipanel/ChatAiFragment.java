/*
 * Builds an AI reply panel that swaps two views inside one container: a suggestion list with an
 * analysis hint, and a style picker. onCreateView reads the uid argument, builds both views and at
 * once requests suggestions, so instances should come from newInstance. Each refresh shows a PAG
 * loading animation, fetches suggestions through UserSettingUtil and, on success, submits the
 * items and hint text. A tap on a suggestion goes to the registered OnSuggestionClickListener. The
 * picked styles are shared by the picker's highlighting, the title counter and the confirm upload.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.aipanel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telviria.mt.base.bean.ChatAiSuggestBean;
import cn.telviria.mt.base.bean.ChatAiSuggestItem;
import cn.telviria.mt.base.bean.UserSetting;
import cn.telviria.mt.base.ui.view.EmptyView;
import cn.telviria.mt.base.util.EventTracker;
import cn.telviria.mt.base.util.UserSettingUtil;
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.hjq.toast.Toaster;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.adapter.SuggestionsAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;
import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public class ChatAiFragment extends BaseInputFragment {
    private FrameLayout flContainer;
    private ImageView ivRefresh;
    private ImageView ivSettings;
    private StylesAdapter stylesAdapter;
    private SuggestionsAdapter suggestionsAdapter;
    private TextView tvConfirm;
    private View viewSettings;
    private View viewSuggestions;
    String uid;
    PAGImageView pagView;

    private RecyclerView rvSuggestions;
    private RecyclerView rvStyles;

    private TextView tv_hint;



    /**
     * Seeded from the saved comma-separated setting, edited by toggleStyleSelection and read by
     * StylesAdapter to decide which rows are highlighted.
     */
    private ArrayList selectedStyleList = new ArrayList();

    private OnSuggestionClickListener suggestionClickListener;

    /**
     * Replaced with a new list at the start of every refresh and filled only on success, so each
     * submit hands the suggestions adapter a fresh list object.
     */
    private List<ChatAiSuggestItem> currentSuggestions = new ArrayList<>();

    /**
     * The first load uses refresh type 0; later reloads use 1. A JSONException from put is
     * rethrown unchecked.
     */
    private void initData(){
        refreshSuggestions(0);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refresh_type", "1");
            EventTracker.trackEvent("send_ai_message",jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Must run after onCreateView has set flContainer: both panels are inflated against it without
     * being attached, and switching panels swaps its children.
     */
    private void initViews(@NonNull LayoutInflater inflater) {
        int layoutSuggestionsId = R.layout.layout_chat_ai_suggestions;
        this.viewSuggestions = inflater.inflate(layoutSuggestionsId, flContainer, false);
        rvSuggestions = viewSuggestions.findViewById(R.id.rv_suggestions);
        ivSettings = viewSuggestions.findViewById(R.id.iv_settings);
        tv_hint = viewSuggestions.findViewById(R.id.tv_hint);
        tv_hint.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivRefresh = viewSuggestions.findViewById(R.id.iv_refresh);
        pagView = viewSuggestions.findViewById(R.id.pagView);
        // A repeat count of 0 makes libpag loop the animation until it is paused.
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/loading.pag");
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
        rvSuggestions.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestionsAdapter = new SuggestionsAdapter();
        rvSuggestions.setAdapter(suggestionsAdapter);
        // The EmptyView set just below replaces this layout as the adapter's state view. It shows
        // an error icon and a "something went wrong, try again" message.
        suggestionsAdapter.setStateViewLayout(requireActivity(), R.layout.chat_ai_empty);
        FragmentActivity fragmentActivity = requireActivity();
        EmptyView ed = new EmptyView(fragmentActivity);
        ed.show(R.drawable.chat_ai_empty_icon,"出错了，再试一次");
        suggestionsAdapter.setStateView(ed);
        suggestionsAdapter.setOnItemClickListener((adapter, v, position) -> {
            ChatAiSuggestItem item = suggestionsAdapter.getItem(position);
            String content = item.getContent();
            // Rows with empty content are ignored, and nothing happens until a listener is
            // registered through setOnSuggestionClickListener.
            if(!TextUtils.isEmpty(content)){
                if (suggestionClickListener != null) {
                    suggestionClickListener.onSuggestionClick(item);
                }
            }
        });
        ivSettings.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showSettings();
            }
        });
        ivRefresh.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                refreshSuggestions(1);
                refreshUserClick();
            }
        });
        int layoutSettingsId = R.layout.layout_chat_ai_settings;
        this.viewSettings = inflater.inflate(layoutSettingsId, flContainer, false);
        rvStyles = viewSettings.findViewById(R.id.rv_styles);
        tvConfirm = viewSettings.findViewById(R.id.tv_confirm);
        TextView tvTitle = viewSettings.findViewById(R.id.tv_title);
        UserSetting userSetting = UserSettingUtil.userSettingInfo;
        // With no cached setting, a fetch starts with callbacks that do nothing, so the selection
        // stays empty for this fragment even if the fetch later fills the cache.
        if (userSetting == null) {
            UserSettingUtil.getUserSetting(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            }, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {
                    return null;
                }
            });
        } else {
            String aiChatStyle = userSetting.getAi_chat_style();
            if (!TextUtils.isEmpty(aiChatStyle)) {
                // Example: a saved value "calm,,funny" splits into three parts, and the empty
                // middle one is skipped, giving two selected styles.
                String stylesArray[] = aiChatStyle.split(",");
                for (String style : stylesArray) {
                    if (!TextUtils.isEmpty(style)) {
                        selectedStyleList.add(style);
                    }
                }
            }
        }
        setTitleSizeStyle(tvTitle);
        // The picker grid shows four style options per row.
        rvStyles.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stylesAdapter = new StylesAdapter();
        rvStyles.setAdapter(stylesAdapter);
        // tvTitle is captured so each toggle can update the count shown in the title.
        stylesAdapter.setOnItemClickListener((adapter, v, position) -> c(this, tvTitle, adapter, v, position));
        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Example: selections [a, b] are sent as "a,b". On success the panel returns to
                // suggestions and reloads with type 1 so the new styles apply. On failure it only
                // returns to suggestions, and selectedStyleList keeps the local edits.
                String stylesStr = TextUtils.join(",", selectedStyleList);
                UserSettingUtil.postAiChatStyle(stylesStr,()->{
                    showSuggestions();
                    refreshSuggestions(1);
                    return null;
                },errMsg ->{
                    showSuggestions();
                    return null;
                });
            }
        });
        showSuggestions();
        // The options come from a separate request, so the grid stays empty until it answers.
        UserSettingUtil.getSuggestStyle(new Function1<List<String>, Unit>() {
            @Override
            public Unit invoke(List<String> strings) {
                stylesAdapter.submitList(strings);
                return null;
            }
        });
    }

    /** A tap on a style option (DispatchingActionListener's item click). */
    public static void c(ChatAiFragment fragment, TextView tvTitle, BaseQuickAdapter adapter, View view, int position) {
        fragment.toggleStyleSelection(tvTitle, adapter, view, position);
    }

    // At most three styles may be selected at once
    private void toggleStyleSelection(TextView tvTitle, BaseQuickAdapter adapter, View view, int position) {
        String item = stylesAdapter.getItem(position);
        if(selectedStyleList.contains(item)){
            selectedStyleList.remove(item);
        }else {
            // Tapping an already selected style always removes it, even at the cap. A new style is
            // added only while fewer than three are chosen; otherwise a toast says no more can be
            // picked and nothing changes. Example: with two picked, a third tap adds it and the
            // title reads (3/3).
            if(selectedStyleList.size()>=3){
                Toaster.show("不能再选择了");
                return;
            }
            selectedStyleList.add(item);
        }
        // The whole grid is redrawn because every row's highlight depends on the shared list.
        stylesAdapter.notifyDataSetChanged();
        setTitleSizeStyle(tvTitle);
    }


    /**
     * The uid stored in the Bundle is read back in onCreateView.
     */
    public static ChatAiFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        ChatAiFragment fragment = new ChatAiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshSuggestions(int refresh) {
        // The hint is cleared and the animation started before the request, and both callbacks
        // stop and hide it. On failure the adapter is not resubmitted, so the previous suggestions
        // stay visible under an empty hint.
        tv_hint.setText("");
        pagView.setVisibility(View.VISIBLE);
        pagView.play();
        this.currentSuggestions = new ArrayList<>();
        UserSettingUtil.getAiSuggestList(uid, 1, refresh, new Function1<ChatAiSuggestBean, Unit>() {
            @Override
            public Unit invoke(ChatAiSuggestBean chatAiSuggestBean) {
                currentSuggestions.addAll(chatAiSuggestBean.getItems());
                suggestionsAdapter.submitList(currentSuggestions);
                tv_hint.setText(chatAiSuggestBean.getAnalyse());
                pagView.pause();
                pagView.setVisibility(View.GONE);
                return null;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                pagView.pause();
                pagView.setVisibility(View.GONE);
                return null;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_ai_panel, container, false);
        flContainer = view.findViewById(R.id.fl_container);
        // uid has to be set before initData, because initData fires the first request with it.
        uid = getArguments().getString("uid");
        initViews(inflater);
        initData();
        return view;
    }

    private void setTitleSizeStyle(TextView tvTitle) {
        // Example: two picked styles give a title ending in (2/3). The 3 matches the cap in
        // toggleStyleSelection.
        String result = "设置你的风格 (" + selectedStyleList.size() + "/3)";
        tvTitle.setText(result);
    }

    private void showSettings() {
        // removeAllViews must come first, since a view can have only one parent and addView throws
        // IllegalStateException for a view that is already attached.
        flContainer.removeAllViews();
        flContainer.addView(viewSettings);
    }

    private void showSuggestions() {
        flContainer.removeAllViews();
        flContainer.addView(viewSuggestions);
    }

    public void refreshUserClick() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A refresh tap is tracked under the recommend-click event with a refresh label.
            jsonObject.put("ai_chat_type", "刷新");
            EventTracker.trackEvent("user_chat_ai_recommend_click", jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being an inner class lets binding read the fragment's selectedStyleList. Selected rows get
     * the highlight background and #DBFF66 text; all others get the normal background and white
     * text.
     */
    public class StylesAdapter extends BaseQuickAdapter<String,QuickViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
            TextView tvStyle = ((TextView) holder.getView(R.id.tv_style));
            ConstraintLayout cl = ((ConstraintLayout) holder.getView(R.id.aiStyleCl));
            tvStyle.setText(item);
            if(item != null && selectedStyleList.contains(item)){
                cl.setBackgroundResource(R.drawable.bg_ai_style_select);
                tvStyle.setTextColor(Color.parseColor("#DBFF66"));
            }else{
                cl.setBackgroundResource(R.drawable.bg_ai_style_normal);
                tvStyle.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_chat_ai_style_option, parent);
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and passing null turns suggestion taps
     * off.
     */
    public void setOnSuggestionClickListener(OnSuggestionClickListener listener) {
        this.suggestionClickListener = listener;
    }

    public interface OnSuggestionClickListener {
        void onSuggestionClick(ChatAiSuggestItem item);
    }
}
