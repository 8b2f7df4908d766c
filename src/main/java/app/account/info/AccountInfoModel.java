/*
 * Connects the profile API to the shared network service. Each method gets the service from
 * ServiceLocator, builds the matching call and enqueues it, with the caller's ApiCallback wrapped
 * in an ApiCallbackAdapter. The presenter given to the constructor is handed on to BaseModel.
 */
package app.account.info;

import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.UserInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import okhttp3.MultipartBody;

public class AccountInfoModel extends BaseModel<AccountInfoPresenter, ProfileContract.ProfileApi> {

    public AccountInfoModel(AccountInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ProfileContract.ProfileApi getContract() {
        // A new anonymous object with no fields is returned on every call, so a presenter can call
        // getContract() once per request and no two requests share anything through it.
        return new ProfileContract.ProfileApi() {
            @Override
            public void uploadAvatar(MultipartBody.Part file, ApiCallback<ImageAppDto> callback) {
                // An uploaded picture is saved as the user's logo before the caller hears of it.
                ServiceLocator.getInstance().getApiService().uploadImage(file).enqueue(new ApiCallbackAdapter<ImageAppDto>(callback) {
                    @Override
                    protected void onSuccess(AppMessageDto<ImageAppDto> image) {
                        if (image.getData() == null) {
                            super.onSuccess(image);
                            return;
                        }
                        ServiceLocator.getInstance().getApiService().setUserLogo(image.getData().getSourceUrl()).enqueue(new ApiCallbackAdapter<>(new ApiCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                callback.onSuccess(image.getData());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                callback.onError(code, msg);
                            }
                        }));
                    }
                });
            }

            @Override
            public void updateNickname(String nickname, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().setNickname(nickname).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchUserInfo(ApiCallback<UserInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getUserCenter().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
