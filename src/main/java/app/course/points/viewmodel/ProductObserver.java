/*
 * Turns each product info response into a count that is stored in the view model's counter holder.
 * The constructor supplies the view model, and subscriptions are registered with it through
 * addDisposable.
 */
package app.course.points.viewmodel;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.ProductInfoBean;
import com.renberia.gysh.bean.ProductInfoResp;

import java.util.List;

public final class ProductObserver extends BaseErrorObserver<ProductInfoResp> {
    public final LivePlanViewModel presenter;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(ProductInfoResp productInfoResp) {
        // A null response is rejected by a thrown exception before anything is counted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productInfoResp, "resp");
        List<ProductInfoBean> productInfo = productInfoResp.getProductInfo();
        // The count starts at 0, so a null product list stores 0. A list of three beans stores 3.
        int number = 0;
        if (productInfo != null) {
            number = productInfo.size();
        }
        presenter.counter.setValue(number);
    }

    public ProductObserver(LivePlanViewModel presenter) {
        this.presenter = presenter;
    }
}
