/*
 * Chat panel that shows a ChatService's messages in a ChatRecyclerView and sends room text
 * messages. initIMView registers a UI listener with the service and builds the list. Service
 * events then refresh the adapter, show the new-message banner, and auto-scroll when allowed.
 * Outgoing messages are rate-limited to one per 300 ms through sendMsgQueue and sendRunnable.
 * initMsgHand must run before messages are queued, and closedMsgHand drops whatever is still
 * pending.
 */
package com.obleto.zego.libimchat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.zego.R;
import com.obleto.zego.libimchat.adapter.ChatMessageAdapter;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatMessageType;
import com.obleto.zego.libimchat.service.ChatService;
import com.obleto.zego.libimchat.service.IChatUIListener;
import com.obleto.zego.model.SendMsg;

import im.zego.zim.callback.ZIMMessageSentCallback;

import java.util.LinkedList;
import java.util.Queue;

public class IMChatView extends LinearLayout implements View.OnClickListener {
    public ChatRecyclerView rvMessage;
    private ConstraintLayout mClMessageView;
    private ChatShowNewMessageView mTvNewMessage;
    private ChatService mChatService;
    private ChatMessageAdapter adapter;
    /**
     * While true, appended messages do not trigger auto-scroll to the end.
     */
    private boolean isHideAllMessage;
    private MsgCommand mMsgCommand;

    /**
     * The list notifies this callback after any scroll that reaches a newer item, and the banner
     * is hidden then.
     */
    ChatRecyclerView.ScrollToTheNewMessageCallback scrollToTheNewMessageCallback = new ChatRecyclerView.ScrollToTheNewMessageCallback() {
        @Override
        public void isScrolled() {
            mTvNewMessage.setVisibility(GONE);
        }
    };

    public IMChatView(Context context) {
        super(context);
        init(context);
    }

    public IMChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IMChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * If the service is null, nothing is wired and adapter stays null, so the adapter-using
     * methods below require a successful call first.
     */
    public void initIMView(Context context, ChatService mChatService) {
        if (mChatService == null) {
            return;
        }
        this.mChatService = mChatService;

        mChatService.setChatUIListener(iChatUIListener);
        initMessageRecycler(context);
    }

    private final IChatUIListener iChatUIListener = new IChatUIListener() {
        @Override
        public void onMessageAppend(ChatBaseMessage message, int type) {
            // A negative position asks for a full refresh; otherwise only the changed row is
            // rebound.
            if (message.position < 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(message.position);
            }
            // Only CHAT messages show the banner. If auto-scroll follows, scrollToEnd notifies the
            // callback, which hides the banner again.
            if (message.getType() == ChatMessageType.CHAT) {
                mTvNewMessage.setVisibility(View.VISIBLE);
            }
            if (rvMessage.isScrollToEnd() && !isHideAllMessage) {
                rvMessage.scrollToEnd();
            }
        }

        @Override
        public void onUserNameUpdated(String userID) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvMessage.getLayoutManager();
            if (layoutManager != null) {
                //获取最后一个可见view的位置
                int itemPosition = layoutManager.findLastVisibleItemPosition();
                //获取第一个可见view的位置
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (itemPosition != -1 && firstItemPosition != -1) {
                    //循环遍历每一项并刷新适配器
                    for (int i = firstItemPosition; i <= itemPosition; i++) {
                        ChatBaseMessage chatBaseMessage = mChatService.getMessageList().get(i);
                        if (chatBaseMessage != null && !TextUtils.isEmpty(chatBaseMessage.getUserID()) && chatBaseMessage.getUserID().equals(userID)) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }

        @Override
        public void onMsgCommand(String msgCommand) {
            if (mMsgCommand != null) {
                mMsgCommand.onMsgCommand(msgCommand);
            }
        }
    };
    /**
     * Shared by sendRoomTextMessage and sendRunnable. lastSendTime is updated on every actual send
     * so the 300 ms gap holds across both paths.
     */
    private Queue<SendMsg> sendMsgQueue = new LinkedList<>();
    private Runnable sendRunnable;
    private long lastSendTime;

    private void init(Context context) {
        View childView = LayoutInflater.from(context).inflate(R.layout.go_im_chat_main_view, this, true);
        rvMessage = childView.findViewById(R.id.rv_message);
        mClMessageView = findViewById(R.id.cl_message_view);
        mTvNewMessage = findViewById(R.id.tv_new_message);
        // The list is registered too, but onClick reacts only to the banner.
        rvMessage.setOnClickListener(this);
        mTvNewMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_new_message) {
            // Jumps one item past the furthest read position, not to the end.
            rvMessage.scrollToTheNewMessage();
            mTvNewMessage.setVisibility(GONE);
        }
    }

    public void initMessageRecycler(Context context) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new ChatMessageAdapter(mChatService);
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(adapter);
        // Removing the item animator makes notifyItemChanged redraw rows in place without change
        // animations.
        rvMessage.setItemAnimator(null);
        rvMessage.setScrollToTheNewMessageCallback(scrollToTheNewMessageCallback);
    }

    /**
     * Full refresh; then, if the guard allows, the list advances one unread item rather than
     * jumping to the end.
     */
    public void notifyAlladapter() {
        adapter.notifyDataSetChanged();
        rvMessage.requestLayout();
        rvMessage.invalidate();
        if (RecyclerViewAutoScrollGuard.isAutoScrollAllowed(rvMessage)) {
            rvMessage.scrollToTheNewMessage();
        }

    }

    public void setFontSize(int fontSize) {
        adapter.setFontSize(fontSize);
    }


    public void deleteRoomTextMessage(String msgId) {
        mChatService.getChatMessageCollection().deleteReceiveMessage(msgId);
        adapter.notifyDataSetChanged();
    }

    public void addRoomTextMessage(boolean topic, String msg,String offset) {
        // A true topic sends through the throttle with the service's callback; false only adds or
        // updates the local sending message.
        if (topic) {
            sendRoomTextMessage(msg, mChatService.getMessageSentCallback(), offset);
        } else {
            mChatService.updateOrAddSendingMessage(msg,offset);
        }
    }
    // Sends at most one message per 300 ms; the rest are queued and drained by sendRunnable
    public void sendRoomTextMessage(String msg, ZIMMessageSentCallback messageSentCallback,String offset){
        if (mChatService == null) {
            return;
        }
        // Sends directly only if more than 300 ms have passed and nothing is queued, so queued
        // messages keep their order. Example: a send at t=0 and another at t=100 queues the
        // second, which is then sent near t=400.
        if (System.currentTimeMillis() - lastSendTime > 300 && sendMsgQueue.isEmpty()) {
            mChatService.sendRoomTextMessage(msg, messageSentCallback,offset);
            lastSendTime = System.currentTimeMillis();
        } else {
            SendMsg sendMsg = new SendMsg();
            sendMsg.msg = msg;
            sendMsg.offset = offset;
            sendMsg.sendCallback = messageSentCallback;
            boolean wasEmpty = sendMsgQueue.isEmpty();
            sendMsgQueue.add(sendMsg);
            // The runnable is posted only when the queue goes from empty to non-empty; while items
            // remain, it reposts itself. sendRunnable exists only after initMsgHand.
            if (wasEmpty) {
                HandlerUtils.getInstance().remove(sendRunnable);
                HandlerUtils.getInstance().postDelayed(sendRunnable, 300);
            }
        }

    }

    /**
     * Creates the drain runnable once; later calls reuse it.
     */
    public void initMsgHand() {
        if(sendRunnable == null) {
            sendRunnable = new Runnable() {
                @Override
                public void run() {
                    // An empty queue ends the chain. Each run sends one message and reposts after
                    // 300 ms, so one empty run follows the last send.
                    if (sendMsgQueue.isEmpty()) {
                        return;
                    } else {
                        SendMsg sendMsg = sendMsgQueue.poll();
                        mChatService.sendRoomTextMessage(sendMsg.msg, sendMsg.sendCallback, sendMsg.offset);
                        lastSendTime = System.currentTimeMillis();
                        HandlerUtils.getInstance().postDelayed(sendRunnable, 300);
                    }
                }
            };
        }
    }

    /**
     * Discards pending messages and cancels the next drain. The runnable is kept, so queuing can
     * resume later without calling initMsgHand again.
     */
    public void closedMsgHand() {
        if (sendRunnable != null) {
            sendMsgQueue.clear();
            HandlerUtils.getInstance().remove(sendRunnable);
        }
    }

    public void setMsgCommand(MsgCommand msgCommand) {
        mMsgCommand = msgCommand;
    }


    /**
     * Receives command strings that the service forwards through onMsgCommand; if none is set,
     * they are dropped.
     */
    public interface MsgCommand {
        void onMsgCommand(String command);

    }
}
