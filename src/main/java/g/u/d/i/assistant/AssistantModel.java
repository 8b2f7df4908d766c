/*
 * Maps the assistant Api contract onto service calls obtained from ServiceLocator. Each
 * ApiCallback is wrapped in an ApiCallbackAdapter and the call is enqueued, so the outcome reaches
 * the caller through that callback. The model keeps no state of its own; AssistantPresenter
 * creates it and calls it through getContract.
 */
package g.u.d.i.assistant;

import com.xx.common.bean.AssistantDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class AssistantModel extends BaseModel<AssistantPresenter, AssistantContract.Api>{
    public AssistantModel(AssistantPresenter presenter) {
        super(presenter);
    }

    @Override
    public AssistantContract.Api getContract() {
        // A new anonymous implementation is built on every getContract call; it has no fields, so
        // instances are interchangeable.
        return new AssistantContract.Api() {
            @Override
            public void sendTrack(String subject, String params, ApiCallback<String> request) {
                // Null and empty params are treated alike and go to statisticEvent with the subject
                // only, so a blank params string is never sent.
                if(params == null || params.isEmpty()){
                   ServiceLocator.getInstance().getApiService().statisticEvent(subject).enqueue(new ApiCallbackAdapter<String>(request));
                }else {
                   ServiceLocator.getInstance().getApiService().statistic(subject, params).enqueue(new ApiCallbackAdapter<String>(request));
                }
            }

            @Override
            public void getAssistantsByType(int typeId, String keyword, ApiCallback<String> request) {
                // The type id and keyword go to questionnaireAnswer, and the result comes back as
                // a plain String rather than a parsed object.
                ServiceLocator.getInstance().getApiService().questionnaireAnswer(typeId, keyword).enqueue(new ApiCallbackAdapter<String>(request));
            }

            @Override
            public void getAssistant(int assistantId, ApiCallback<AssistantDto> request) {
                // Fetches one assistant by id; the callback is typed to AssistantDto, so the
                // response arrives already converted.
                ServiceLocator.getInstance().getApiService().questionnaire(assistantId).enqueue(new ApiCallbackAdapter<AssistantDto>(request));
            }
        };
    }
}
