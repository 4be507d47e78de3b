/*
 * Shows chat messages in a ListView that fills the screen, backed by a ChatAdapter over the public
 * chatMessageList. The test adds messages to that list and then calls notifyDataSetChanged on the
 * adapter.
 */
package com.renroro.operationapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.renroro.operationapp.adapter.ChatAdapter;
import com.renroro.operationapp.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends Activity {

    public List<ChatMessage> chatMessageList = new ArrayList<>();
    public ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatAdapter = new ChatAdapter(chatMessageList, this);
        ListView listView = new ListView(this);
        listView.setAdapter(chatAdapter);
        // The ListView is the whole content view, which is why the test reaches it as the first
        // child of android.R.id.content.
        setContentView(listView);
    }
}
