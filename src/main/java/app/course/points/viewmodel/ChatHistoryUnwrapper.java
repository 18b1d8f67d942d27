package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.ChatHistoryResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 聊天历史 请求结果转化Unwrapper
 */
public final class ChatHistoryUnwrapper<T, R> implements d1.a.r.e.c {
    public static final ChatHistoryUnwrapper INSTANCE = new ChatHistoryUnwrapper();

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        d1.a.r.b.d result;
        BaseResponse baseResponse = (BaseResponse) obj;
        // 20000 is success; 40003, 40023 and 50000 become typed exceptions and all other codes
        // become ApiCodeException.
        switch (baseResponse.getCode()) {
            case 20000:
                Object data = baseResponse.getData();
                if (data == null) {
                    // A missing payload becomes an empty default instance, which needs a no-arg
                    // constructor.
                    data = ChatHistoryResp.class.newInstance();
                }
                return d1.a.r.b.d.d(data);
            case 40003:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new LoginInvalidException(baseResponse.getMsg())));
                break;
            case 40023:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ForbiddenException(baseResponse.getMsg())));
                break;
            case 50000:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ParamException(baseResponse.getMsg())));
                break;
            default:
                result = new d1.a.r.f.e.b.f(new d1.a.r.f.b.a.d(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg())));
                break;
        }
        return result;
    }
}
