/*
 * Shows a grid of emoji items passed in through fragment arguments and reports the tapped one to a
 * callback. newInstance stores the list in a Bundle under the key emotionList. initData reads it
 * back, builds the adapter and attaches the click handler, and initViews gives the RecyclerView a
 * five-column grid. A tap is delivered only after setiEmotionCallback has supplied a callback.
 */
package cn.telviria.mt.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telviria.mt.base.page.BaseFragment;
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleItemClickListener;
import cn.telviria.mt.bean.AvatarEmoji;
import cn.telviria.mt.databinding.FragmentLiveEmotionPagerBinding;
import cn.telviria.mt.inter_face.IEmotionCallback;
import cn.telviria.mt.ui.adapter.EmotionsAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmotionFragment
        extends BaseFragment<FragmentLiveEmotionPagerBinding> {
    /**
     * Read back from the arguments. It stays null when the key is absent, and then no adapter is
     * installed and the grid stays empty.
     */
    private ArrayList<AvatarEmoji> emotionList;

    private EmotionsAdapter emotionsAdapter;
    private IEmotionCallback iEmotionCallback;

    public static EmotionFragment newInstance(
            List<AvatarEmoji> avatarImgList) {
        EmotionFragment fragment = new EmotionFragment();
        Bundle args = new Bundle();
        // The list is cast to ArrayList before going into the Bundle, so callers must pass an
        // ArrayList of Parcelable items.
        args.putParcelableArrayList("emotionList", (ArrayList<? extends Parcelable>) avatarImgList);
        fragment.setArguments(args);
        return fragment;
    }

    @NotNull
    @Override
    public FragmentLiveEmotionPagerBinding initBinding() {
        return FragmentLiveEmotionPagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        emotionList = getArguments().getParcelableArrayList("emotionList");
        if (emotionList != null) {
            emotionsAdapter = new EmotionsAdapter();
            bd.rvEmotions.setAdapter(emotionsAdapter);
            emotionsAdapter.submitList(emotionList);
            // The tapped item is fetched from the adapter by position at click time, so it comes
            // from the list most recently submitted.
            emotionsAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
                @Override
                public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap made before a callback is set is dropped, not queued.
                    if (iEmotionCallback != null) {
                        AvatarEmoji avatarEmoji = emotionsAdapter.getItem(position);
                        iEmotionCallback.onSendEmotions(avatarEmoji);
                    }
                }
            });
        }
    }

    @Override
    public void initViews() {
        bd.rvEmotions.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    }

    public void setiEmotionCallback(IEmotionCallback iEmotionCallback) {
        this.iEmotionCallback = iEmotionCallback;
    }
}
