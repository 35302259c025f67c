/*
 * Binds the shared chat message list to RecyclerView rows, choosing a row layout per message and
 * filling in the user name, the message and the translation text. getItemViewType returns a layout
 * resource id, and onCreateViewHolder inflates that id directly, so each distinct layout gets its
 * own recycling pool. The font size is read from AppStore when the adapter is built. It can later
 * be changed through setFontSize, which rebinds every row. The list is held by reference, so
 * whoever adds to it must also send the matching notify calls.
 */
package com.obleto.volcengine.widget;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.store.AppStore;
import com.obleto.volcengine.R;
import com.obleto.volcengine.bean.RTSChatMessage;
import com.obleto.volcengine.bean.RTSChatMessageType;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and binding read it live, so its size and
     * contents must match what the adapter was last notified about.
     */
    private List<RTSChatMessage> chatMessageList;
    private int colorStyle;

    public static final int DEFAULT_YELLOW = 0;
    public static final int CYAN = 1;


    public int fontSize = 12;
    private int userNamePixels = 0;

    public ChatMessageAdapter(List<RTSChatMessage> list) {
        this.chatMessageList = list;
        // Replaces the default of 12 with the stored chat font size under the room_chat key.
        fontSize = AppStore.getInstance().getChatFontSize("room_chat");
    }

    /**
     * Any value other than DEFAULT_YELLOW or CYAN falls back to CYAN.
     */
    public void setColorStyle(int type) {
        switch (type) {
            case DEFAULT_YELLOW:
                colorStyle = DEFAULT_YELLOW;
                break;
            case CYAN:
                colorStyle = CYAN;
                break;
            default:
                colorStyle = CYAN;
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is a layout id, not a small index. Chat messages pick the sent or
        // received layout by isSend. Every other type picks the system layout, or its variant when
        // the app region UI matches Theme_FullScreen3.
        RTSChatMessage rtcChatMessage = chatMessageList.get(position);
        if (rtcChatMessage.getType() == RTSChatMessageType.CHAT) {
            if (rtcChatMessage.isSend())
                return R.layout.v_go_im_chat_message_my_item;
            else
                return R.layout.v_go_im_chat_message_to_item;
        } else {
            if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi())
                return R.layout.v_go_im_chat_message_item3;
            return R.layout.v_go_im_chat_message_item;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it can be inflated as is.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        initUserNamePixels();
        notifyDataSetChanged();
    }

    private void initUserNamePixels() {
        // Derived from the font size, for example 12 gives 12 * 4 + 8 = 56.
        userNamePixels = fontSize * 4 + 8;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            RTSChatMessage chatMessage = chatMessageList.get(position);
            Resources resources = holder.itemView.getContext().getResources();
            String userName = chatMessage.userName;
            if (!TextUtils.isEmpty(chatMessage.userName)) {
                holder.tvUserName.setText(userName);
                holder.tvUserName.setVisibility(View.VISIBLE);
            } else {
                holder.tvUserName.setVisibility(View.GONE);
            }

            holder.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            // Zero means not yet derived, so the first bind fills it in from the current font
            // size.
            if (userNamePixels == 0)
                initUserNamePixels();
            switch (chatMessage.getType()) {
                case CHAT:
                    // With both texts present, a sent message shows the original fromText on top
                    // and the translation below, and a received one swaps them. The lower line is
                    // one step smaller, so fontSize 12 puts it at 11 sp.
                    if (!TextUtils.isEmpty(chatMessage.toText) && !TextUtils.isEmpty(chatMessage.fromText)) {
                        if (chatMessage.isSend()) {
                            holder.tvMessage.setText(chatMessage.fromText);
                            holder.tvTranslation.setText(chatMessage.toText);
                        } else {
                            holder.tvMessage.setText(chatMessage.toText);
                            holder.tvTranslation.setText(chatMessage.fromText);
                        }
                        holder.viewLine.setVisibility(View.VISIBLE);
                        holder.tvMessage.setVisibility(View.VISIBLE);
                        holder.tvTranslation.setVisibility(View.VISIBLE);
                        holder.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 1);
                    } else {
                        // Without both texts the divider is hidden and the lower line goes back to
                        // full size. A sent message shows fromText in tvMessage, a received one
                        // shows it in tvTranslation instead, and with no fromText both lines are
                        // hidden. Visibility is set in every branch because holders are recycled.
                        holder.viewLine.setVisibility(View.GONE);
                        holder.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        if (!TextUtils.isEmpty(chatMessage.fromText)) {
                            if (chatMessage.isSend()) {
                                holder.tvMessage.setText(chatMessage.fromText);
                                holder.tvMessage.setVisibility(View.VISIBLE);
                                holder.tvTranslation.setVisibility(View.GONE);
                            } else {
                                holder.tvTranslation.setText(chatMessage.fromText);
                                holder.tvMessage.setVisibility(View.GONE);
                                holder.tvTranslation.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.tvMessage.setVisibility(View.GONE);
                            holder.tvTranslation.setVisibility(View.GONE);

                        }
                    }


                    break;
                // Non-chat rows only replace the message text with a fixed string. User name
                // visibility was already set above from userName.
                case LOGIN:
                    holder.tvMessage.setText(resources.getString(R.string.login_message));
                    break;
                case LEAVE:
                    holder.tvMessage.setText(resources.getString(R.string.leave_message));
                    break;
                case SYSTEM:
                    holder.tvMessage.setText(resources.getString(R.string.system_title) + ":" + resources.getString(R.string.system_message));
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown while binding is printed and swallowed, so the row keeps
            // whatever the steps before it had set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return chatMessageList.size();
    }

    /**
     * Caches the four child views, looked up by id in whichever layout was inflated. An id absent
     * from that layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvUserName;
        private TextView tvMessage;
        private TextView tvTranslation;
        private View viewLine;

        public ViewHolder(View view) {
            super(view);
            tvUserName = view.findViewById(R.id.tv_user_name);
            tvMessage = view.findViewById(R.id.tv_message);
            tvTranslation = view.findViewById(R.id.tv_translation);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
