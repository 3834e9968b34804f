/*
 * Shows the broadcast tab of the message list as an empty state. onCreateView inflates the
 * broadcast list layout, binds the empty-state views, makes the empty container visible, and fills
 * it with the empty-message icon and text. No messages are loaded here.
 */
package com.fendatix.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.BaseFragment2;
import com.sgcc.evs.ego.R;

/**
 * Description:消息列表 - 广播
 */
public class MessageBroadcastFragment extends BaseFragment2 {

    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;

    @Bind(R.id.empty_img)
    ImageView emptyImageView;

    @Bind(R.id.empty_text)
    TextView emptyText;
    /**
     * Attaches an empty Bundle so getArguments() is non-null.
     */
    public static MessageBroadcastFragment newInstance() {
        MessageBroadcastFragment fragment = new MessageBroadcastFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_broadcast_list, container, false);
        ButterKnife.bind(this, view);
        // The empty state is shown unconditionally; nothing in this class loads messages that
        // could hide it.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyImageView.setImageResource(R.mipmap.icon_empty_msg);
        emptyText.setText(R.string.list_empty_msg);
        return view;
    }

}
