/*
 * Shows a room's chat messages in a RecyclerView, reading rows from the message list the chat
 * service returns. getItemViewType picks a layout resource ID from the message type, direction and
 * the app's region theme, and onCreateViewHolder inflates that ID directly. onBindViewHolder fills
 * the text, the optional translation and the send-status icons. Tapping a failed message's icon
 * removes that row from the service's list and resends the message through the service. The font
 * size comes from AppStore and can be changed later through setFontSize.
 */
package com.obleto.zego.libimchat.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.store.AppStore;
import com.obleto.zego.R;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatMessageType;
import com.obleto.zego.libimchat.bean.ChatNormalMessage;
import com.obleto.zego.libimchat.service.ChatService;

import im.zego.zim.enums.ZIMMessageSentStatus;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {

    private List<ChatBaseMessage> chatMessageList;
    private ChatService mService;
    public final static int DEFAULT_YELLOW = 0;
    public final static int CYAN = 1;
    public int fontSize = 12;

    public ChatMessageAdapter(ChatService chatService) {
        mService = chatService;
        chatMessageList = mService.getMessageList();
        // Font size is stored per chat context, and "room_chat" selects the room setting.
        fontSize = AppStore.getInstance().getChatFontSize("room_chat");
    }


    private int colorStyle;

    /**
     * Any value other than DEFAULT_YELLOW is stored as CYAN (1), so passing 5 stores 1.
     */
    public void setColorStyle(int colorStyle) {
        if (colorStyle != DEFAULT_YELLOW) {
            this.colorStyle = 1;
        } else {
            this.colorStyle = 0;
        }

    }

    /**
     * Rows come straight from the given list, and no service or stored font size is loaded, so
     * fontSize stays 12.
     */
    public ChatMessageAdapter(List<ChatBaseMessage> list) {
        chatMessageList = list;
    }

    /**
     * The returned value is a layout resource ID, not a small index, so onCreateViewHolder can
     * inflate it directly. Received chats always use go_im_chat_message_to_item. LOGIN, SYSTEM and
     * LEAVE rows all share one layout, and it switches to go_im_chat_message_item3 under the
     * FullScreen3 theme.
     */
    @Override
    public int getItemViewType(int position) {
        ChatBaseMessage message = chatMessageList.get(position);
        if (message.getType() == ChatMessageType.CHAT) {
            if (message.isSend()) {
                if (R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()) {
                    return R.layout.go_im_chat_message_my_item2;
                }
                return R.layout.go_im_chat_message_my_item;
            } else {
                return R.layout.go_im_chat_message_to_item;
            }
        } else {
            if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                return R.layout.go_im_chat_message_item3;
            }
            return R.layout.go_im_chat_message_item;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setFontSize(int fontSize){
        this.fontSize = fontSize;
        // Rebinds every row so the new size reaches each visible TextView.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final ChatBaseMessage chatMessage = chatMessageList.get(position);
            Resources resources = holder.itemView.getContext().getResources();
            // Sent messages show the localized "me" string, and others show the raw user ID.
            final String name = chatMessage.isSend() ? resources.getString(R.string.me) : chatMessage.getUserID();
            holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            switch (chatMessage.getType()) {
                case CHAT:
                    holder.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                    String msg = chatMessage.getContent();
                    String[] contents = null;
                    if (!TextUtils.isEmpty(msg)) {
                        // String.split drops trailing empty parts, so "hi\n" gives ["hi"] and
                        // falls through to the single-line branch, which shows the whole text.
                        if(msg.contains("\n")) {
                            contents = msg.split("\n");
                        }
                    }

                    // The text before the first newline is the sender's own text, and the text
                    // after it is the translation. For "hello\nhola", a sent row shows "hello"
                    // with "hola" as its translation, and a received row shows "hola" with "hello"
                    // as its translation. Any part after the second is not shown.
                    if (contents != null && contents.length > 1) {
                        if(chatMessage.isSend()){
                            holder.tvMessage.setText(contents[0]);
                            holder.tvTranslation.setText(contents[1]);
                        }else{
                            holder.tvMessage.setText(contents[1]);
                            holder.tvTranslation.setText(contents[0]);
                        }
                        holder.viewLine.setVisibility(View.VISIBLE);
                        holder.tvTranslation.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvMessage.setText(msg);
                        holder.viewLine.setVisibility(View.GONE);
                        holder.tvTranslation.setVisibility(View.GONE);
                    }
                    // A null status, for example a ChatNormalMessage with no ZIM message, leaves
                    // both icons as they were inflated or last bound.
                    if (chatMessage.getSendStatus() != null) {
                        switch (chatMessage.getSendStatus()) {
                            case SUCCESS:
                                holder.ivFailSend.setVisibility(View.GONE);
                                holder.ivLoading.setVisibility(View.GONE);
                                break;
                            case FAILED:
                            case UNKNOWN:
                                holder.ivFailSend.setVisibility(View.VISIBLE);
                                holder.ivLoading.setVisibility(View.GONE);
                                // The tag keeps the adapter position from bind time, and the click
                                // handler reads it back to know which list entry to remove.
                                holder.ivFailSend.setTag(position);
                                holder.ivFailSend.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            // Only ChatNormalMessage carries a resendable ZIM
                                            // message here, and any other subclass fails this cast
                                            // and goes to the catch.
                                            ChatNormalMessage normalMessage = (ChatNormalMessage) chatMessage;
                                            // The row is removed before resending, so the retried
                                            // message can be added back by the service as a new
                                            // entry.
                                            mService.getMessageList().remove((int) holder.ivFailSend.getTag());
                                            ChatMessageAdapter.this.notifyDataSetChanged();
                                            //再次重发
                                            mService.sendRoomReTextMessage(normalMessage.getZimMessage(), mService.getMessageSentCallback());
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                break;
                            case SENDING:
                                holder.ivLoading.setVisibility(View.VISIBLE);
                                holder.ivFailSend.setVisibility(View.GONE);
                                break;
                        }

                    }

                    break;
                // LOGIN rows show the user ID as the name, above a fixed login text.
                case LOGIN:
                    holder.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                    holder.tvUserName.setText(name);
                    holder.tvMessage.setText(resources.getString(R.string.login_message));
                    break;
                // SYSTEM rows use fixed strings and ignore the message's own content. LEAVE has no
                // case, so its row gets only the message text size.
                case SYSTEM:
                    holder.tvUserName.setText(resources.getString(R.string.system_title));
                    holder.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                    holder.tvMessage.setText(resources.getString(R.string.system_message));
                    break;
            }
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so removals made through the service show
        // after a notify call.
        return chatMessageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvUserName;
        private ImageView ivFailSend;
        private ImageView ivLoading;
        private View viewLine;
        private TextView tvMessage, tvTranslation;


        /**
         * Views are looked up once per inflated row and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvUserName =  itemView.findViewById(R.id.tv_user_name);
            tvMessage =  itemView.findViewById(R.id.tv_message);
            ivFailSend =  itemView.findViewById(R.id.iv_fail_send);
            ivLoading =  itemView.findViewById(R.id.iv_loading);
            tvTranslation = itemView.findViewById(R.id.tv_translation);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }


}
