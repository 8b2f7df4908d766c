/*
 * Declares the roles for a screen that lists countries and paged projects. showProjects passes
 * back the isRefresh flag given to loadProjects. The view's finished is called instead when no
 * pages remain.
 */
package g.u.d.i.foreign;

import com.xx.common.bean.CountryAppDto;
import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ForeignContract {
    interface View2 {
        // 显示国别
        void showCountries(List<CountryAppDto> countryAppDtoList);
        // 显示项目
        void showProjects(boolean isRefresh, List<NationalProjectDto> projectAppDtos);
        // 加载完毕
        void finished();
    }

    interface Api{
        void sendTrack(String subject, String params, ApiCallback<String>  request);
        /**
         * The type chooses the project category. ForeignPresenter sends pageIndex counting from 1.
         */
        void getProjectPage(int countryId, int type, int pageIndex, int pageSize,  ApiCallback<Paginable<NationalProjectDto>> request);
        void getCountries(ApiCallback<List<CountryAppDto>> request);
    }

    interface  Presenter{
        void trackEvent(String subject, String params);
        void loadCountries();
        void loadProjects(int countryId, int type, boolean isRefresh);
    }
}
