/*
 * Supplies the invoice model contract for InvoicePresenterImpl, turning each contract call into an
 * API service request that is enqueued asynchronously. The caller's ApiCallback is wrapped in an
 * ApiCallbackAdapter, so the reply reaches it as onSuccess or onError.
 */
package invoice;

import com.xx.common.entity.InvoiceInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class InvoiceModelProvider extends BaseModel<InvoicePresenterImpl,InvoiceContract.InvoiceModel> {
  public InvoiceModelProvider(InvoicePresenterImpl presenter) {
    super(presenter);
  }

  @Override
  public InvoiceContract.InvoiceModel getContract() {
    // A new anonymous implementation is built on every call to getContract; it holds no
    // state, so repeated calls behave the same.
    return new InvoiceContract.InvoiceModel() {
      @Override
      public void fetchInvoice(int invoiceId, ApiCallback<InvoiceInfoAppDto> callback) {
        ServiceLocator.getInstance().getApiService().getInvoiceInfo(invoiceId).enqueue(new ApiCallbackAdapter<>(callback));
      }

      @Override
      public void submitInvoice(int invoiceId, boolean showPrice, String title, String sn, String address,
                                String tel, String bankName, String bankNo, String email, String comment,
                                ApiCallback<String> callback) {
        ServiceLocator.getInstance().getApiService().saveInvoiceInfo(invoiceId,showPrice,title,sn,address,tel,
                bankName,bankNo,email,comment).enqueue(new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
