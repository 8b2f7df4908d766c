/*
 * Declares the three roles of the space-order submission flow: the actions the screen calls, the
 * listener that receives the integer result, and the remote call.
 */
package space.submit;

import com.xx.common.net.callback.ApiCallback;

public interface SpaceSubmitContract {
    interface SubmitActions {
        void submit(int clubId,long beginDate,long endDate,int ticketCount,String payType,String phoneNum);
    }

    interface ActionListener {
        void onResult(Integer result);
    }

    interface SubmitApi {
        void submitRemote(int clubId,long beginDate,long endDate,int ticketCount,String cardNum,String phoneNum,ApiCallback<Integer> callback);
    }
}
