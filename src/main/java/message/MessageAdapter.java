/*
 * Shows a list of MessageAppDto items in a RecyclerView, each row bound through the generated
 * MessageItemBinding. A click handler is attached once per holder and resolves the row's position
 * only when clicked. Read messages then open the order directly, while unread ones go to the
 * supplied listener. The adapter keeps the caller's list reference rather than a copy.
 */
package message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.MessageAppDto;

import app.notification.route.OrderNavigator;
import databinding.MessageItemBinding;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

  private LayoutInflater inflater;
  private Context context;

  private OnMessageClickListener listener;
  private List<MessageAppDto> messages;

  public MessageAdapter(Context context, List<MessageAppDto> messages,
                        OnMessageClickListener listener) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.messages = messages;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
    MessageAppDto messageAppDto = this.messages.get(position);
    holder.binding.setMessage(messageAppDto);
    // Applies the new message immediately instead of on the next frame, so a recycled row does not
    // briefly show the previous message.
    holder.binding.executePendingBindings();
  }

  @NonNull
  @Override
  public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final MessageViewHolder holder = new MessageViewHolder(
        MessageItemBinding.inflate(inflater, parent, false));
    // Position is looked up at click time rather than captured here, because the same holder is
    // rebound to other positions as rows recycle.
    holder.itemView.setOnClickListener(v -> this.onItemClick(holder,v));
    return holder;
  }


  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter can exist before data arrives.
    return messages == null ? 0 : messages.size();
  }

  public static class MessageViewHolder extends RecyclerView.ViewHolder {

    public MessageViewHolder(@NonNull MessageItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    private MessageItemBinding binding;
  }

  public interface OnMessageClickListener {

    void onMessageClick(int position, MessageAppDto messageAppDto);
  }


  // Read messages are opened directly, unread ones go to the listener first
  private void onItemClick(MessageViewHolder holder, View view) {
    int position = holder.getAdapterPosition();
    // getAdapterPosition gives -1 while a row's position is unknown, and the range check drops
    // such clicks. A null listener or list also drops every click, including clicks on read
    // messages, which never use the listener.
    if (this.listener != null && this.messages != null && position >= 0 && position < this.messages.size()) {
      if (messages.get(position).isRead()) {
        OrderNavigator.navigateToOrder(messages.get(position));
      } else {
        this.listener.onMessageClick(position, this.messages.get(position));
      }
    }
  }

}
