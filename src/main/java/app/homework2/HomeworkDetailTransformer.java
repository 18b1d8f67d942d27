package app.homework2;

import com.renberia.gysh.bean.HomeworkDetailBean;
import com.renberia.gysh.network.BaseResponse;

import d1.a.r.b.d;
import d1.a.r.b.g;
import d1.a.r.b.h;

public final class HomeworkDetailTransformer<Upstream, Downstream> implements h<BaseResponse<HomeworkDetailBean>, HomeworkDetailBean> {

    /**
     * The class holds no fields, so one shared instance serves every stream.
     */
    public static final HomeworkDetailTransformer INSTANCE = new HomeworkDetailTransformer<>();

    @Override
    public final g<HomeworkDetailBean> a(final d<BaseResponse<HomeworkDetailBean>> upstream) {
        // turns the response code into the data or an error
        return upstream.c(HomeworkDetailMapper.INSTANCE);
    }

}
