/*
 * Declares the message list roles: the model tracks events, fetches pages and marks messages read;
 * the presenter pages through them; the view shows each page, the mark-read reply with its row
 * position, and finished once no pages remain.
 */
package message;

import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface MessageContract {

  interface MessageModel {

    void sendTrack(String eventId, String status, ApiCallback<String> apiCallback);

    void fetchPage(int page, int pageSize, ApiCallback<Paginable<MessageAppDto>> callback);

    void markRead(int messageId, ApiCallback<String> callback);
  }

  interface MessagePresenter {
    void track(String eventId,String status);
    void loadMessages(boolean firstPage);

    void markRead(int messageId, int position);
  }

  interface MessageView {

    void showMessages(boolean firstPage, List<MessageAppDto> messages);

    void showMarkResult(String message, int position);

    void finished();
  }

}
