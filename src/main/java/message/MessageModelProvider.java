/*
 * Supplies the message model contract, mapping each call to an API service request that is
 * enqueued asynchronously with the caller's ApiCallback wrapped in an ApiCallbackAdapter.
 */
package message;

import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class MessageModelProvider extends BaseModel<MessagePresenterImpl,MessageContract.MessageModel> {
  public MessageModelProvider(MessagePresenterImpl presenter) {
    super(presenter);
  }

  @Override
  public MessageContract.MessageModel getContract() {
    return new MessageContract.MessageModel() {
      @Override
      public void sendTrack(String eventId, String status,ApiCallback<String> apiCallback) {
        // A null or empty status selects the event-only endpoint, otherwise the status is sent
        // too; for example status "" calls statisticEvent(eventId), while "done" calls
        // statistic(eventId, "done").
        if(status == null || status.isEmpty()){
          ServiceLocator.getInstance().getApiService()
              .statisticEvent(eventId)
              .enqueue(new ApiCallbackAdapter<String>(apiCallback));
        }else {
          ServiceLocator.getInstance().getApiService()
                  .statistic(eventId,status)
              .enqueue(new ApiCallbackAdapter<String>(apiCallback));
        }
      }

      @Override
      public void fetchPage(int page, int pageSize, ApiCallback<Paginable<MessageAppDto>> callback) {
        // page and pageSize go to the request unchanged; the presenter numbers pages from 1.
        ServiceLocator.getInstance().getApiService()
                .getMessageList(page, pageSize)
            .enqueue(new ApiCallbackAdapter<Paginable<MessageAppDto>>(callback));
      }

      @Override
      public void markRead(int messageId, ApiCallback<String> callback) {
        ServiceLocator.getInstance().getApiService()
                .markMessageRead(messageId)
            .enqueue(new ApiCallbackAdapter<String>(callback));
      }
    };
  }
}
