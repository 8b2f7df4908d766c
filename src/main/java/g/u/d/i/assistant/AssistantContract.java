/*
 * Declares the three roles for the assistant screen. A view shows either a raw result string or an
 * AssistantDto. An Api issues network calls with callbacks, and a presenter connects the two.
 */
package g.u.d.i.assistant;

import com.xx.common.bean.AssistantDto;

import com.xx.common.net.callback.ApiCallback;

public interface AssistantContract {
    interface View2{
        void showResult(String info);
        void showAssistant(AssistantDto assistantDto);
    }

    interface  Api{
        void sendTrack(String subject, String params, ApiCallback<String> request);
        void getAssistantsByType(int typeId, String keyword, ApiCallback<String> request);
        void getAssistant(int assistantId, ApiCallback<AssistantDto> request);
    }

    interface  Presenter{
        void trackEvent(String subject, String params);
        void loadAssistant(int assistantId);
        void loadAssistantsByType(int typeId, String keyword);
    }
}
