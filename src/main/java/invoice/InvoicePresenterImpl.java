/*
 * Drives the invoice screen: load fetches an invoice and save submits the edited fields, both
 * through the model contract. Each call shows the activity's loading indicator before the request.
 * On reply it hides the indicator and either toasts the error text or forwards the result to the
 * view contract. getView() is checked again inside every callback, since the reply arrives later
 * and the view is only touched while still non-null.
 */
package invoice;

import com.xx.common.entity.InvoiceInfoAppDto;
import com.xx.module.user_center.invoice.info.InvoiceInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class InvoicePresenterImpl extends BasePresenter<InvoiceInfoActivity,
        InvoiceModelProvider,InvoiceContract.InvoicePresenter> {

    @Override
    public InvoiceModelProvider createModel() {
        return new InvoiceModelProvider(this);
    }

    @Override
    public InvoiceContract.InvoicePresenter getContract() {
        return new InvoiceContract.InvoicePresenter() {
            @Override
            public void save(int invoiceId, boolean showPrice, String title, String sn, String address, String tel, String bankName, String bankNo, String email, String comment) {
                // With a null model nothing happens at all: no loading indicator, no request and
                // no callback, so the view never hears back.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // All ten fields pass through unchanged in contract order; nothing is
                    // validated here, so empty or null strings reach the API service as given.
                    model.getContract().submitInvoice(invoiceId,showPrice,title,sn,address,tel,
                            bankName,bankNo,email,comment, new ApiCallback<String>() {
                        @Override
                        public void onError(int status, String msg) {
                            if(getView() != null){
                                getView().hideLoading();
                                // A failure only produces a toast of the server message;
                                // showSaveResult is reached on success alone.
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if(getView() != null){
                                getView().hideLoading();
                                // The success string is handed to the view exactly as the save
                                // request returned it.
                                getView().getContract().showSaveResult(result);
                            }
                        }
                    });
                }
            }

            @Override
            public void load(int invoiceId) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();//进行loading显示
                    }
                    model.getContract().fetchInvoice(invoiceId, new ApiCallback<InvoiceInfoAppDto>() {
                        @Override
                        public void onError(int status, String msg) {
                            if(getView() != null){
                                getView().hideLoading();//进行loading消失
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(InvoiceInfoAppDto result) {
                            if(getView() != null){
                                getView().hideLoading();//进行loading消失
                                getView().getContract().showInvoice(result);
                            }
                        }

                    });
                }
            }
        };
    }
}
