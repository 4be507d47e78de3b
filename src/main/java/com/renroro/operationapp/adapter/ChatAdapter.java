/*
 * Feeds a list of chat messages to an Android list view, one row per message. getView inflates a
 * row only when no recycled view is offered and keeps its child lookups in a holder stored as the
 * view's tag. It then calls setAlignment to set the icons, bubble background and gravity by
 * sender, and fills in the name and text last. The adapter keeps the list it is given, not a copy,
 * so its count and items follow that list.
 */
package com.renroro.operationapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renroro.operationapp.R;
import com.renroro.operationapp.model.ChatMessage;

import java.util.List;

public class ChatAdapter extends BaseAdapter {

	private List<ChatMessage> chatMessageList;
	private Context context;

	public ChatAdapter(List<ChatMessage> chatMessageList, Context context) {
		this.chatMessageList = chatMessageList;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list rather than failing.
		return chatMessageList != null ? chatMessageList
				.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A position outside the list's size still throws from List.get.
		return chatMessageList != null ? chatMessageList
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row index is used as the id, so a message's id shifts when items are inserted before
		// it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ChatMessage chatMess = (ChatMessage)getItem(position);
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ViewHolder vh;
//假定是convertView会被重用
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_chat_message,
					null);
			vh = createViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

        // This must run on every call, recycled or not, because a reused row may still carry the
        // other sender's layout; both branches set every property for that reason.
        setAlignment(vh, chatMess.isMessageFromMe());

		vh.tvName.setText(chatMess.getUserName());
		vh.tvBody.setText(chatMess.getMessageTxtBody());
		return convertView;
	}

	/**
	 * isMe is a boxed Boolean, so a null argument throws NullPointerException on unboxing.
	 */
	public  void setAlignment(ViewHolder vh,Boolean isMe) {

		if (!isMe){
			vh.ivIconOther.setVisibility(View.VISIBLE);
			vh.ivIconMe.setVisibility(View.GONE);
            vh.tvBody.setBackgroundResource(R.mipmap.chat_left);
            // setMaxWidth takes pixels, so the bubble's width cap changes in size across screen
            // densities.
            vh.tvBody.setMaxWidth(800);

			vh.llChatNameAndBody.setGravity(Gravity.LEFT);
			vh.tvName.setGravity(Gravity.LEFT);
			vh.rlChatItem.setGravity(Gravity.LEFT);
		} else {
			vh.ivIconOther.setVisibility(View.GONE);
			vh.ivIconMe.setVisibility(View.VISIBLE);
            vh.tvBody.setBackgroundResource(R.mipmap.chat_right);
            vh.tvBody.setMaxWidth(800);
			vh.llChatNameAndBody.setGravity(Gravity.RIGHT);
			vh.tvName.setGravity(Gravity.RIGHT);
			vh.rlChatItem.setGravity(Gravity.RIGHT);
		}
	}
	/**
	 * Looks up the six child views of one row once, so later reuse reads them from the tag.
	 */
	private ViewHolder createViewHolder(View v) {
		ViewHolder holder = new ViewHolder();
		holder.ivIconMe = v.findViewById(R.id.ivIconMe);
		holder.ivIconOther = v.findViewById(R.id.ivIconOther);
		holder.llChatNameAndBody = v.findViewById(R.id.llChatNameAndBody);
		holder.tvName = v.findViewById(R.id.tvName);
		holder.tvBody = v.findViewById(R.id.tvBody);
		holder.rlChatItem = v.findViewById(R.id.rlChatItem);
		return holder;
	}

	public static class ViewHolder {
		public ImageView ivIconMe;
		public ImageView ivIconOther;
		public LinearLayout llChatNameAndBody;
		public TextView tvName;
		public TextView tvBody;
		public RelativeLayout rlChatItem;
	}
}
