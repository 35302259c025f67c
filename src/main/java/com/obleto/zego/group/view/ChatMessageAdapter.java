/*
 * Shows the group chat as a RecyclerView list with three row layouts, built over the list that
 * ChatRoomMg's getMessageList returns. For each position, the view-type callback sorts messages:
 * any message that is not CHAT gets the system row, a CHAT message whose user ID matches
 * ChatRoomMg's own ID gets the right-hand row, and every other message gets the left-hand row.
 * Each registered type inflates its generated binding into one of the inner holders, and its bind
 * callback passes the message to that holder's setBean. Left rows show original and translated
 * text with play icons, and tapping one asks ChatRoomMg to play that message's translation. Right
 * rows show the send status, and system rows show join and leave notices.
 */
package com.obleto.zego.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.zego.R;
import com.obleto.zego.databinding.ViewImChatGroupMessageMyItemBinding;
import com.obleto.zego.databinding.ViewImChatGroupMessageSystemBinding;
import com.obleto.zego.databinding.ViewImChatGroupMessageToItemBinding;
import com.obleto.zego.group.manage.ChatRoomMg;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.obleto.zego.libimchat.bean.ChatMessageType;

import im.zego.zim.enums.ZIMMessageSentStatus;

import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemAdapter<ChatBaseMessage> {

    /**
     * View-type keys shared by addItemType and the onItemViewType callback; each value must match
     * one registered listener.
     */
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    private static final int TYPE_SYSTEM = 0;

    public ChatMessageAdapter() {
        // The message list from ChatRoomMg is the adapter's data, so ChatRoomMg must be ready
        // before this adapter is built.
        super(ChatRoomMg.getInstance().getMessageList());
        // Left rows are chat messages from other users; they carry translation views and respond
        // to a tap.
        addItemType(TYPE_LEFT, new OnMultiItemAdapterListener<ChatBaseMessage, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return getItemChatTransLeftViewHolder(context, parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, ChatBaseMessage item) {
                if (item == null) return;
                if (holder instanceof ItemChatTransLeftViewHolder) {
                    LogHelper.writeLog("onBind", "ItemChatTransLeftViewHolder");
                    if (item instanceof ChatGroupMessage) {
                        ((ItemChatTransLeftViewHolder) holder).setBean((ChatGroupMessage) item);
                    }
                    // The message ID is stored on the row's view so the click handler reads the
                    // message now bound to this recycled holder, not the message captured when the
                    // listener was created.
                    holder.itemView.setTag(((ChatGroupMessage) item).getZimMessage().getMessageID());
                    // Every bind installs a new listener that replaces the previous one, so a
                    // recycled row never keeps two handlers.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TouchTools.isValid() == false) return;
                            // The tag is read at tap time; the cast to Long matches the autoboxed
                            // message ID stored above.
                            ChatRoomMg.getInstance().playTrans((Long) holder.itemView.getTag());
                        }
                    });
                }
            }
        });
        // Right rows are the current user's own chat messages; they show send status instead of
        // translation controls.
        addItemType(TYPE_RIGHT, new OnMultiItemAdapterListener<ChatBaseMessage, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return getItemChatTransRightViewHolder(context, parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, ChatBaseMessage item) {
                if (item == null) return;
                if (holder instanceof ItemChatTransRightViewHolder) {
                    LogHelper.writeLog("onBind", "ItemChatTransRightViewHolder");
                    ((ItemChatTransRightViewHolder) holder).setBean((ChatGroupMessage) item);
                }
            }
        });
        // System rows cover every message type other than CHAT.
        addItemType(TYPE_SYSTEM, new OnMultiItemAdapterListener<ChatBaseMessage, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return getItemChatTransSystViewHolder(context, parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, ChatBaseMessage item) {
                if (item == null) return;
                if (holder instanceof ItemChatTransSysViewHolder) {
                    ((ItemChatTransSysViewHolder) holder).setBean(item);
                }
            }
        });
        //不同布局对应的类型
        onItemViewType(new OnItemViewTypeListener<ChatBaseMessage>() {
            @Override
            public int onItemViewType(int position, List<? extends ChatBaseMessage> list) {
                ChatBaseMessage item = list.get(position);
                // A LOGIN or LEAVE message takes the system layout even when the current user sent
                // it.
                if (item.getType() != ChatMessageType.CHAT) return TYPE_SYSTEM;

                // A null user ID never matches, so such a CHAT message is drawn as another user's
                // (left) row.
                if (item.getUserID() != null && item.getUserID().equals(ChatRoomMg.getInstance().getMyUserID())) {
                    return TYPE_RIGHT;
                } else {
                    return TYPE_LEFT;
                }
            }
        });
    }


    /**
     * The item is inflated with the parent so its layout params resolve, but it is not attached;
     * RecyclerView attaches it itself.
     */
    protected RecyclerView.ViewHolder getItemChatTransLeftViewHolder(Context context, ViewGroup parent) {
        ViewImChatGroupMessageToItemBinding inflate = ViewImChatGroupMessageToItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ItemChatTransLeftViewHolder holder = new ItemChatTransLeftViewHolder(inflate);
        return holder;
    }

    protected RecyclerView.ViewHolder getItemChatTransRightViewHolder(Context context, ViewGroup parent) {
        ViewImChatGroupMessageMyItemBinding inflate = ViewImChatGroupMessageMyItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ItemChatTransRightViewHolder holder = new ItemChatTransRightViewHolder(inflate);
        return holder;
    }

    /**
     * 设置文本字体
     */
    public void setFontSize(int s) {
        // Rebinds every row so each holder draws again from its message.
        notifyDataSetChanged();
    }

    protected RecyclerView.ViewHolder getItemChatTransSystViewHolder(Context context, ViewGroup parent) {
        ViewImChatGroupMessageSystemBinding inflate = ViewImChatGroupMessageSystemBinding.inflate(LayoutInflater.from(context), parent, false);
        ItemChatTransSysViewHolder holder = new ItemChatTransSysViewHolder(inflate);
        return holder;
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener<ChatGroupMessage> listener) {

    }

    public void setPosition(int p) {

    }


    /**
     * Holds the views of another user's message: sender, time, original text, translation with a
     * divider, and two play icons.
     */
    public class ItemChatTransLeftViewHolder extends RecyclerView.ViewHolder {
        private TextView fromText, tvUserName, tvMsgTime;
        private TextView toText;
        private ImageView ivPlay, ivPlay2;
        private View viewLine;

        public ItemChatTransLeftViewHolder(ViewImChatGroupMessageToItemBinding binding) {
            super(binding.getRoot());
            fromText = binding.fromText;
            tvUserName = binding.tvName;
            tvMsgTime = binding.tvMsgTime;
            toText = binding.toText;
            ivPlay = binding.ivPlay;
            ivPlay2 = binding.ivPlay2;
            viewLine = binding.viewLine;

        }

        /**
         * Binding may change the message itself: if its fromId equals
         * ChatRoomMg.tempLanguageFromId, it is marked as translated. The flag stays set, so later
         * binds show the translation even if that ID changes. Any exception is printed and
         * swallowed, leaving the views partly updated.
         */
        public void setBean(ChatGroupMessage bean) {
            try {

                tvUserName.setText(bean.userName);
                tvMsgTime.setText(bean.createTime);

                fromText.setText(bean.fromText);
                if (!bean.isTrans() && bean.fromId == ChatRoomMg.getInstance().tempLanguageFromId) {
                    bean.setTrans(true);
                }

                // Every branch sets all four views, because a recycled holder keeps the visibility
                // left by the message it last showed.
                if (!bean.isTrans()) {
                    toText.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    ivPlay2.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                } else {
                    // Example: translated with toText "hola" shows the text, divider and ivPlay;
                    // translated with empty toText shows only ivPlay2.
                    if (!TextUtils.isEmpty(bean.toText) && toText != null) {
                        toText.setText(bean.toText);
                        viewLine.setVisibility(View.VISIBLE);
                        toText.setVisibility(View.VISIBLE);
                        ivPlay.setVisibility(View.VISIBLE);
                        ivPlay2.setVisibility(View.GONE);
                    } else {
                        toText.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        ivPlay2.setVisibility(View.VISIBLE);
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public void setPosition(int p) {

        }

        public void setListener(BaseQuickAdapter.OnItemClickListener<ChatGroupMessage> listener) {

        }
    }

    /**
     * Holds the views of the current user's message: sender, time, text, and loading and failure
     * icons.
     */
    public class ItemChatTransRightViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName, fromText, tvMsgTime;
        private ImageView ivLoading, ivFailSend;

        public ItemChatTransRightViewHolder(ViewImChatGroupMessageMyItemBinding binding) {
            super(binding.getRoot());
            fromText = binding.fromText;
            tvUserName = binding.tvName;
            tvMsgTime = binding.tvMsgTime;
            ivLoading = binding.ivLoading;
            ivFailSend = binding.ivFailSend;
        }

        public void setBean(ChatGroupMessage bean) {
            try {

                tvUserName.setText(bean.userName);
                tvMsgTime.setText(bean.createTime);
                fromText.setText(bean.fromText);

                // With a null status, neither icon is changed, so both keep the visibility set by
                // the holder's previous message.
                if (bean.getSendStatus() != null) {
                    ZIMMessageSentStatus sendStatus = bean.getSendStatus();
                    switch (sendStatus) {
                        // FAILED and UNKNOWN share one display: the failure icon is shown and the
                        // loading icon hidden.
                        case FAILED:
                        case UNKNOWN:
                            if (ivFailSend != null) {
                                ivFailSend.setVisibility(View.VISIBLE);
                            }
                            if (ivLoading != null) {
                                ivLoading.setVisibility(View.GONE);
                            }
                            break;
                        case SENDING:
                            if (ivLoading != null) {
                                ivLoading.setVisibility(View.VISIBLE);
                            }
                            if (ivFailSend != null) {
                                ivFailSend.setVisibility(View.GONE);
                            }
                            break;
                        // A sent message hides both icons.
                        case SUCCESS:
                            if (ivFailSend != null) {
                                ivFailSend.setVisibility(View.GONE);
                            }
                            if (ivLoading != null) {
                                ivLoading.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public void setPosition(int p) {

        }

        public void setListener(BaseQuickAdapter.OnItemClickListener<ChatGroupMessage> listener) {

        }
    }

    /**
     * Reuses the name and time views of the system layout to show who the notice is about and what
     * happened.
     */
    public class ItemChatTransSysViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName, tvMsgTime;

        public ItemChatTransSysViewHolder(ViewImChatGroupMessageSystemBinding binding) {
            super(binding.getRoot());
            tvUserName = binding.tvName;
            tvMsgTime = binding.tvMsgTime;
        }

        public void setBean(ChatBaseMessage bean) {
            try {
                // The user ID is the name shown; if it is the current user's own ID, the localized
                // "me" string is shown instead.
                String name = bean.getUserID();
                if (name != null && name.equals(ChatRoomMg.getInstance().getMyUserID())) {
                    // ViewHolder has no getContext, so this call is the enclosing adapter's
                    // getContext.
                    name = getContext().getString(R.string.me);
                }

                switch (bean.getType()) {
                    case LOGIN:
                        if (tvUserName != null) tvUserName.setText(name);
                        if (tvMsgTime != null)
                            tvMsgTime.setText(getContext().getString(R.string.login_message));
                        break;
                    case LEAVE:
                        if (tvUserName != null) tvUserName.setText(name);
                        if (tvMsgTime != null)
                            tvMsgTime.setText(getContext().getString(R.string.leave_message));
                        break;
                    // Any other type ignores the user and shows the generic system title and
                    // message.
                    default:
                        if (tvUserName != null)
                            tvUserName.setText(getContext().getString(R.string.system_title));
                        if (tvMsgTime != null)
                            tvMsgTime.setText(getContext().getString(R.string.system_message));
                        break;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
