/*
 * Lists recommended search words; tapping one starts SearchActivity with that word under
 * "BUNDLE_SEARCH_KEY". setWords replaces the list reference and redraws all rows. Until it is
 * called, or if it gets null, the list shows nothing.
 */
package app.dialer.show.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.DialerRecommendViewHolder> {

    private List<String> words;

    @NonNull
    @ContextTag
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        return new DialerRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag DialerRecommendViewHolder holder, int position) {
        String word = words.get(position);
        // Words the utility reports as empty are set to blank text explicitly, so a recycled row
        // never keeps an earlier word.
        if (QfqStringUtil.isStringEmpty(word)) {
            holder.wordView.setText("");
        } else {
            holder.wordView.setText(word);
        }
        // The click uses the position captured at bind time; setWords rebinds every row, so the
        // position matches the list after each replacement.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openSearch(holder, position);
        });
    }

    private void openSearch(DialerRecommendViewHolder holder, int position) {
        // The row view's own context starts the activity, so no activity reference is kept by the
        // adapter.
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        // The raw list entry is sent, even when the row displayed it as blank.
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        holder.itemView.getContext().startActivity(intent);
    }

    public void setWords(List<String> words) {
        this.words = words;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == words ? 0 : words.size();
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {

        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @ContextTag View view) {
            super(view);
            wordView = view.findViewById(R.id.tv_word);
        }
    }
}
