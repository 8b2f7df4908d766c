/*
 * Connects the country screen to CountryModel. trackEvent fires a tracking request and logs the
 * outcome. loadCountries fetches the country list and either toasts the error message or hands the
 * list to the view's showCountries. Each load callback returns early when getView() is null, so
 * results that arrive after the view is gone are dropped.
 */
package g.u.d.i.country;

import com.xx.common.bean.CountryAppDto;
import com.xx.immigrant.ui.country.CountryActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CountryPresenter extends BasePresenter<CountryActivity, CountryModel, CountryContract.Presenter> {
    @Override
    public CountryContract.Presenter getContract() {
        return new CountryContract.Presenter() {
            @Override
            public void trackEvent(String subject, String params) {
                // Tracking is silently skipped while the model is null.
                if(model != null){
                    // Success and failure are both logged at error level only; the view is never
                    // told.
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
            public void loadCountries() {
                model.getContract().getCountries(new ApiCallback<List<CountryAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        if(getView() == null){
                            return;
                        }
                        // Only the message is toasted; the error code is ignored.
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(List<CountryAppDto> countryAppDtos) {
                        if(getView() == null){
                            return;
                        }
                        // The list goes to the view unchanged.
                        getView().getContract().showCountries(countryAppDtos);
                    }
                });
            }
        };
    }

    @Override
    public CountryModel createModel() {
        return new CountryModel(this);
    }
}
