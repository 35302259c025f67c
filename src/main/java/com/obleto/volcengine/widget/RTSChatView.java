/*
 * Hosts the chat list and turns incoming chat, translation and system events into entries in the
 * shared message list held by RTSRoomMg, then notifies the adapter and scrolls to the end.
 * Messages are matched by their seq, stored as asrSid: an unknown seq creates a new CHAT entry at
 * the current end, and a known one is updated in place. Sending by seq goes through a throttle
 * that spaces sends at least 300 ms apart, using a FIFO queue and a reposted runnable. The adapter
 * and the runnable are created only by initIMView, which must run before the message methods.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.volcengine.R;
import com.obleto.volcengine.bean.RTSChatMessage;
import com.obleto.volcengine.bean.RTSChatMessageType;
import com.obleto.volcengine.message.RTSRoomMg;

import java.util.LinkedList;
import java.util.Queue;

public class RTSChatView extends LinearLayout implements View.OnClickListener {


    private ChatMessageAdapter adapter;
    public ChatRecyclerView rvMessage;
    private boolean isHideAllMessage;
    private long lastSendTime;
    private Runnable sendRunnable;
    /**
     * Callback handed to the list. Its body is empty, so scroll reports have no effect here.
     */
    ChatRecyclerView.ScrollToTheNewMessageCallback scrollToTheNewMessageCallback = new ChatRecyclerView.ScrollToTheNewMessageCallback() {
        @Override
        public void isScrolled() {
        }
    };

    public RTSChatView(Context context) {
        super(context);
        init(context);
    }

    public RTSChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RTSChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void initIMView(Context context) {
        initMessageRecycler(context);
    }

    private void init(Context context) {
        // Only inflates the view and finds the list. The layout manager, adapter and send runnable
        // come later from initIMView.
        View view = LayoutInflater.from(context).inflate(R.layout.v_go_im_chat_main_view, this, true);
        rvMessage = view.findViewById(R.id.rv_message);
        rvMessage.setOnClickListener(this);
    }


    private void initMessageRecycler(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter shares RTSRoomMg's list by reference, so each add made through RTSRoomMg
        // must be paired with a notify call on this adapter, as the methods below do.
        adapter = new ChatMessageAdapter(RTSRoomMg.getInstance().chatMessageList);
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(adapter);
        // With no item animator, row changes are drawn at once without animation.
        rvMessage.setItemAnimator(null);
        rvMessage.setScrollToTheNewMessageCallback(scrollToTheNewMessageCallback);
        initMsgHand();
    }

    /**
     * Full refresh followed by an end scroll. The overload below refreshes a single row instead.
     */
    public void notifyAlladapter() {
        adapter.notifyDataSetChanged();
        rvMessage.invalidate();
        rvMessage.smoothScrollToEnd();
    }

    public void notifyAlladapter(int position) {
        adapter.notifyItemChanged(position);
        rvMessage.invalidate();
        rvMessage.smoothScrollToEnd();
    }

    public void setFontSize(int fontSize) {
        adapter.setFontSize(fontSize);
    }


    @Override
    public void onClick(View v) {
    }

    public void addRoomSystemMessage(String userId, String userName, RTSChatMessageType type, String seq) {
        RTSChatMessage rtcChatMessage = new RTSChatMessage(type);
        rtcChatMessage.userID = userId;
        rtcChatMessage.userName = userName;
        rtcChatMessage.asrSid = seq;
        // The position is read as the count before adding. It serves as the inserted index passed
        // to notifyItemInserted.
        rtcChatMessage.position = RTSRoomMg.getInstance().count();
        RTSRoomMg.getInstance().addReceiveMessage(rtcChatMessage);
        adapter.notifyItemInserted(rtcChatMessage.position);
        rvMessage.smoothScrollToEnd();
    }

    public void addRoomTextMessage(String userId, int fromId, String content, String toText, int toId, String seq) {
        // Received text: isMe is false, isLast is true, and the sender's user id is passed
        // through.
        RTSChatMessage rtcChatMessage = getUpdateOrAddSendingMessage(false, true, fromId, content, toText, toId, seq, userId);
        notifyAlladapter(rtcChatMessage.position);
    }

    public RTSChatMessage addRoomTransMessage(int fromId, String toText, String seq) {
        // Returns null when no entry has this seq, and then nothing is refreshed.
        RTSChatMessage rtcChatMessage = RTSRoomMg.getInstance().findRelativeChatMessage(seq);
        //send  or  receive
        if (rtcChatMessage != null) {
            rtcChatMessage.toText = toText;
            notifyAlladapter(rtcChatMessage.position);
        }
        return rtcChatMessage;
    }

    public void sendRoomTransMessage(RTSChatMessage message) {
        sendRoomTextMessage(message.asrSid);
        notifyAlladapter(message.position);
    }

    String lastSeq;

    /**
     * An empty content falls back to the fromText already stored for this seq. If there is no
     * entry, or it has no text, the call is dropped. For example, a translation-only update for
     * seq s1 reuses s1's original text.
     */
    public void addRoomTextMessage(boolean isMe, boolean isRtcMeTrans, boolean isLast, int fromId, String content, String toText, int toId, String messageSeq) {

        if (TextUtils.isEmpty(content)) {
            RTSChatMessage rtcChatMessage = RTSRoomMg.getInstance().findRelativeChatMessage(messageSeq);
            //send  or  receive
            if (rtcChatMessage != null && !TextUtils.isEmpty(rtcChatMessage.fromText)) {
                content = rtcChatMessage.fromText;
            } else {
                return;
            }
        }
        if (TextUtils.isEmpty(content)) return;

        RTSChatMessage rtcChatMessage = getUpdateOrAddSendingMessage(isLast, fromId, content, toText, toId, messageSeq);
        rtcChatMessage.isRtcMeTrans = isRtcMeTrans;
        // Only the local user's messages are forwarded by seq through the throttled send.
        if (isMe) {
            sendRoomTextMessage(messageSeq);
        }
        lastSeq = messageSeq;
        notifyAlladapter(rtcChatMessage.position);
    }

    private RTSChatMessage getUpdateOrAddSendingMessage(boolean isLast, int fromId, String content, String toText, int toId, String messageSeq) {
        return getUpdateOrAddSendingMessage(true, isLast, fromId, content, toText, toId, messageSeq, "");
    }


    /**
     * Finds the entry by seq. A new entry records every field, uses the local user id when userId
     * is empty, and is inserted at index count(). An existing entry keeps its old fromText or
     * toText when the new value is empty, so a partial update never blanks text, while isLast is
     * always overwritten.
     */
    public RTSChatMessage getUpdateOrAddSendingMessage(boolean isMe, boolean isLast, int fromId, String content, String toText, int toId, String messageSeq, String userId) {
        RTSChatMessage rtcChatMessage = RTSRoomMg.getInstance().findRelativeChatMessage(messageSeq);

        if (rtcChatMessage == null) {
            rtcChatMessage = new RTSChatMessage(RTSChatMessageType.CHAT);
            rtcChatMessage.setSend(isMe);
            rtcChatMessage.isLast = isLast;
            rtcChatMessage.asrSid = messageSeq;
            rtcChatMessage.fromText = content;
            rtcChatMessage.fromId = fromId;
            rtcChatMessage.toText = toText;
            rtcChatMessage.toId = toId;
            rtcChatMessage.setType(RTSChatMessageType.CHAT);
            rtcChatMessage.setUserID(TextUtils.isEmpty(userId) ? RTSRoomMg.getInstance().userId : userId);
            rtcChatMessage.userName = RTSRoomMg.getInstance().getUserName(rtcChatMessage.userID);
            rtcChatMessage.position = RTSRoomMg.getInstance().count();
            RTSRoomMg.getInstance().addSendingMessage(rtcChatMessage);
            adapter.notifyItemInserted(rtcChatMessage.position);
        } else {
            if (!TextUtils.isEmpty(content)) {
                rtcChatMessage.fromId = fromId;
                rtcChatMessage.fromText = content;
            }
            if (!TextUtils.isEmpty(toText)) {
                rtcChatMessage.toId = toId;
                rtcChatMessage.toText = toText;
            }
            rtcChatMessage.isLast = isLast;
        }
        return rtcChatMessage;
    }

    /**
     * FIFO of seqs waiting for the 300 ms spacing between sends.
     */
    private Queue<String> sendMsgQueue = new LinkedList<>();

    public void sendRoomTextMessage(String seq) {
        // Sends at once only when more than 300 ms have passed since the last send and nothing is
        // queued, so queued seqs keep their order. For example, with seqs at 0, 100 and 150 ms,
        // the first goes out at 0. The second is queued and schedules a run at 400, and the third
        // waits for the run at 700.
        if ((System.currentTimeMillis() - lastSendTime > 300) && sendMsgQueue.isEmpty()) {
            //直接发
            RTSRoomMg.getInstance().sendRoomTextMessage(seq);
            lastSendTime = System.currentTimeMillis();
        } else {
            boolean wasEmpty = sendMsgQueue.isEmpty();
            sendMsgQueue.add(seq);
            // Only the seq that starts an empty queue posts a run. That run drains the rest.
            if (wasEmpty) {
                HandlerUtils.getInstance().postDelayed(sendRunnable, 300);
            }
        }
    }

    public void initMsgHand() {
        // Created once. The null check keeps a second call from replacing a runnable that may
        // already be posted.
        if (sendRunnable == null) {
            sendRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each run sends one seq, stamps lastSendTime, and reposts itself only while
                    // more seqs remain, so the chain stops once the queue is empty.
                    if (!sendMsgQueue.isEmpty()) {
                        RTSRoomMg.getInstance().sendRoomTextMessage(sendMsgQueue.poll());
                        lastSendTime = System.currentTimeMillis();
                        if (!sendMsgQueue.isEmpty()) {
                            HandlerUtils.getInstance().postDelayed(sendRunnable, 300);
                        }
                    }
                }
            };
        }

    }


}
