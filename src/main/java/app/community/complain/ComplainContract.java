/*
 * Declares the complaint form's roles. The presenter loads project choices, uploads pictures and
 * submits a complaint. The model maps each of these to one API call, and the view receives
 * projects, uploaded images and the submission result. The model returns projects as key/value
 * pairs while the view takes ProjectDto, so the presenter converts between them.
 */
package app.community.complain;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

import okhttp3.MultipartBody;

public interface ComplainContract {

    interface View2 {

        void showProjects(List<ProjectDto> data);

        void showSubmitResult(String data);

        /**
         * Uploaded images arrive as key/value pairs with ImageAppDto values. The presenter passes
         * them on unchanged.
         */
        void showUploadedImages(List<KeyValueAppDto<String, ImageAppDto>> data);
    }

    interface Presenter {

        void loadProjects();

        void submitComplaint(String projectId, String category, String content, String contact, String picUrl);

        /**
         * The parts must already be built as multipart bodies by the caller.
         */
        void uploadImages(List<MultipartBody.Part> pics);

        void trackEvent(String displayName, String event);

    }

    interface Model {

        void fetchProjects(ApiCallback<List<KeyValueAppDto<String, String>>> callback);

        void submitComplaint(String projectId, String category, String content, String contact,
                             String picUrl, ApiCallback<String> callback);

        void uploadImages(List<MultipartBody.Part> pics, ApiCallback<List<KeyValueAppDto<String, ImageAppDto>>> callback);

        void trackEvent(String displayName, String name, ApiCallback<String> callback);

    }

}
