/*
 * Turns view requests for the assistant screen into model calls and routes each result back.
 * trackEvent sends a tracking event and only logs the outcome. The two load methods show server
 * errors as toasts and pass successful data to the view's contract. Each load callback checks
 * getView() first, so a result that arrives after the view is gone is dropped.
 */
package g.u.d.i.assistant;

import com.xx.common.bean.AssistantDto;
import com.xx.immigrant.ui.assistant.AssistantActivity;

import com.xx.common.net.callback.ApiCallback;
import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class AssistantPresenter extends BasePresenter<AssistantActivity, AssistantModel, AssistantContract.Presenter> {
    @Override
    public AssistantContract.Presenter getContract() {
        return new AssistantContract.Presenter() {
            @Override
            public void trackEvent(String subject, String params) {
                // Tracking becomes a silent no-op while the model is null.
                if(model != null){
                    // Both outcomes are only logged at error level through DebugLog; nothing
                    // reaches the view.
                    model.getContract().sendTrack(subject, params, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String s) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadAssistant(int assistantId) {
              model.getContract().getAssistant(assistantId, new ApiCallback<AssistantDto>() {
                  @Override
                  public void onError(int code, String message) {
                      if(getView() == null){
                          return;
                      }
                      // Only the message is toasted on failure; the error code is ignored.
                      ToastUtil.show(message);
                  }

                  @Override
                  public void onSuccess(AssistantDto assistantDto) {
                      if(getView() == null){
                          return;
                      }
                      // The DTO goes to showAssistant unchanged.
                      getView().getContract().showAssistant(assistantDto);
                  }
              });
            }

            @Override
            public void loadAssistantsByType(int typeId, String keyword) {
                model.getContract().getAssistantsByType(typeId, keyword, new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        if(getView() == null){
                            return;
                        }
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if(getView() == null){
                            return;
                        }
                        // showResult gets the raw response string without any parsing.
                        getView().getContract().showResult(s);
                    }
                });
            }
        };
    }

    @Override
    public AssistantModel createModel() {
        return new AssistantModel(this);
    }
}
