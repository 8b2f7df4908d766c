package g.u.d.i.assistant;

import com.xx.common.bean.AssistantDto;

import app.client.base.network.ServiceLocator;
import app.client.base.network.callback.RequestCallback;
import app.client.base.network.callback.ResponseHandler;
import app.client.base.mvp.BaseModel;

public class AssistantModel extends BaseModel<AssistantPresenter, AssistantContract.Api>{
    public AssistantModel(AssistantPresenter presenter) {
        super(presenter);
    }

    @Override
    public AssistantContract.Api getApi() {
        // A new Api object is built on every call; it holds no state.
        return new AssistantContract.Api() {
            @Override
            public void sendTrack(String subject, String params, RequestCallback<String> request) {
                // Null and empty params are treated alike and go to addTrack with the subject
                // only, so a blank params string is never sent.
                if(params == null || params.isEmpty()){
                   ServiceLocator.getInstance().getApiService().addTrack(subject).enqueue(new ResponseHandler<String>(request));
                }else {
                   ServiceLocator.getInstance().getApiService().addTrackWithParams(subject, params).enqueue(new ResponseHandler<String>(request));
                }
            }

            @Override
            public void getAssistantsByType(int typeId, String keyword, RequestCallback<String> request) {
                // The keyword is passed through as given, and the result reaches the callback as a
                // raw string.
                ServiceLocator.getInstance().getApiService().getAssistantsByType(typeId, keyword).enqueue(new ResponseHandler<String>(request));
            }

            @Override
            public void getAssistant(int assistantId, RequestCallback<AssistantDto> request) {
                ServiceLocator.getInstance().getApiService().getAssistant(assistantId).enqueue(new ResponseHandler<AssistantDto>(request));
            }
        };
    }
}
