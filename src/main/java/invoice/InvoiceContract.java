/*
 * Defines the three roles of the invoice screen: the model issues the network calls, the presenter
 * drives them from user actions, and the view receives either the loaded invoice or the save reply
 * text. Both model calls report back asynchronously through an ApiCallback instead of returning a
 * value.
 */
package invoice;

import com.xx.common.entity.InvoiceInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface InvoiceContract {

  interface InvoiceModel {

    // 加载发票详情
    void fetchInvoice(final int invoiceId, final ApiCallback<InvoiceInfoAppDto> callback);

    // 保存发票信息
    void submitInvoice(final int invoiceId, final boolean showPrice, final String title, final String sn,
                       final String address, final String tel, final String bankName,
                       final String bankNo, final String email, final String comment,
                       final ApiCallback<String> callback);
  }

  interface InvoicePresenter {

    void load(final int invoiceId);

    void save(final int invoiceId, final boolean showPrice, final String title, final String sn,
              final String address, final String tel, final String bankName,
              final String bankNo, final String email, final String comment);
  }

  interface InvoiceView {

    void showInvoice(InvoiceInfoAppDto invoiceInfoAppDto);

    void showSaveResult(String message);
  }

}
