/*
 * Runs under Robolectric to check that each chat row shows its name and body, the right sender
 * icon, and left or right placement depending on whether the message is from me. One test lets the
 * activity's list lay out two added messages; the other calls the adapter's getView directly to
 * check that a recycled row is rebound, and that a null list gives a count of zero.
 */
package com.renroro.operationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renroro.operationapp.adapter.ChatAdapter;
import com.renroro.operationapp.model.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Sets the from-me flag only when true, so the other-sender case relies on ChatMessage's
     * default value.
     */
    private static ChatMessage message(String name, String body, boolean fromMe) {
        ChatMessage message = new ChatMessage();
        message.setUserName(name);
        message.setMessageTxtBody(body);
        if (fromMe) {
            message.setMessageFromMe(true);
        }
        return message;
    }

    private static ChatActivity startWithTwoMessages() {
        ChatActivity activity = Robolectric.setupActivity(ChatActivity.class);
        activity.chatMessageList.add(message("Operator", "Hello", false));
        activity.chatMessageList.add(message("Me", "Hi", true));
        return activity;
    }

    /**
     * Reads the views through the ViewHolder stored as the row's tag; exactly one of the two icons
     * must be visible, and only the horizontal bits of the gravity are compared, so vertical flags
     * do not matter.
     */
    private static void assertRow(View row, String name, String body, boolean fromMe) {
        ChatAdapter.ViewHolder vh = (ChatAdapter.ViewHolder) row.getTag();
        assertEquals(name, vh.tvName.getText().toString());
        assertEquals(body, vh.tvBody.getText().toString());
        assertEquals(fromMe ? View.VISIBLE : View.GONE, vh.ivIconMe.getVisibility());
        assertEquals(fromMe ? View.GONE : View.VISIBLE, vh.ivIconOther.getVisibility());
        assertEquals(fromMe ? Gravity.RIGHT : Gravity.LEFT,
                vh.rlChatItem.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void chatListShowsEachMessageOnItsSendersSide() {
        ChatActivity activity = startWithTwoMessages();
        activity.chatAdapter.notifyDataSetChanged();
        // Draining the main looper lets the ListView handle the data change and lay out both rows
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView listView = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, listView.getChildCount());
        View other = listView.getChildAt(0);
        View mine = listView.getChildAt(1);
        assertRow(other, "Operator", "Hello", false);
        assertRow(mine, "Me", "Hi", true);
        // With a width of 480, for example, middle is 240: the other sender's name-and-body block
        // must end before 240, and mine must start after it.
        int middle = listView.getWidth() / 2;
        assertTrue(other.findViewById(R.id.llChatNameAndBody).getRight() < middle);
        assertTrue(mine.findViewById(R.id.llChatNameAndBody).getLeft() > middle);
    }

    @Test
    public void recycledRowFlipsSideAndNullListIsEmpty() {
        ChatActivity activity = startWithTwoMessages();
        ListView parent = new ListView(activity);
        View row = activity.chatAdapter.getView(0, null, parent);
        assertRow(row, "Operator", "Hello", false);
        // Passing the first row back as convertView must return that same view, rebound from the
        // other sender's side to mine.
        assertSame(row, activity.chatAdapter.getView(1, row, parent));
        assertRow(row, "Me", "Hi", true);

        // A null list is treated as empty rather than failing.
        assertEquals(0, new ChatAdapter(null, activity).getCount());
    }
}
