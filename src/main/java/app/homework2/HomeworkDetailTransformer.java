/*
 * Lets a response stream be reshaped through compose. Each BaseResponse is flat-mapped through the
 * shared HomeworkDetailMapper, so subscribers see only the payload, or an error that ends the
 * stream.
 */
package app.homework2;

import com.renberia.gysh.bean.HomeworkDetailBean;
import com.renberia.gysh.network.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class HomeworkDetailTransformer<Upstream, Downstream> implements ObservableTransformer<BaseResponse<HomeworkDetailBean>, HomeworkDetailBean> {

    /**
     * Stateless, so one raw-typed instance is shared by every call site.
     */
    public static final HomeworkDetailTransformer INSTANCE = new HomeworkDetailTransformer<>();

    @Override
    public final ObservableSource<HomeworkDetailBean> apply(final Observable<BaseResponse<HomeworkDetailBean>> upstream) {
        // turns the response code into the data or an error
        return upstream.flatMap(HomeworkDetailMapper.INSTANCE);
    }

}
