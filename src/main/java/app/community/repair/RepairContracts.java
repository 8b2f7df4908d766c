/*
 * Declares the repair contracts: the requests the model sends to the server, the actions the
 * presenter offers the repair submission screen, and the listener methods through which results
 * come back. The view actions mirror the API calls one to one, without the callback.
 */
package app.community.repair;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

import okhttp3.MultipartBody;

public interface RepairContracts {

    /**
     * 数据请求
     */
    interface RepairApi {

        /**
         * 埋点上报
         */
        void sendTrack(String uid, String code, ApiCallback<String> apiCallback);

        /**
         * 上传图片
         */
        void uploadImages(List<MultipartBody.Part> images, ApiCallback<List<KeyValueAppDto<String, ImageAppDto>>> apiCallback);

        /**
         * 加载项目
         */
        void fetchProjects(int mid,ApiCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> apiCallback);

        /**
         * 提交请求
         */
        void submitRepairRequest(int eid,String content, String images,String contact,String mobile, ApiCallback<String> apiCallback);
    }

    /**
     * View接口回调
     */
    interface RepairSubmitView {
        /**
         * 跟踪事件
         */
        void trackEvent(String channel, String source);

        /**
         * 上传图片
         */
        void uploadImages(List<MultipartBody.Part> images);

        /**
         * 加载项目
         */
        void loadProjects(int mid);

        /**
         * The arguments go unchanged to submitRepairRequest; images here is a single string, not
         * the uploaded parts.
         */
        void submitRepair(int eid,String content,String images,String contact,String mobile);
    }

    /***
     * 结果回调
     */
    interface RepairResultListener {
        /**
         * Receives the projects already flattened from the server's grouped response into one
         * list.
         */
        void onProjectsLoaded(List<ProjectDto> projects);
        void onImagesUploaded(List<KeyValueAppDto<String, ImageAppDto>> images);
        void onRepairSubmitted(String result);
    }
}
