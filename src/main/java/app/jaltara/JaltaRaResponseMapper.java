/*
 * Converts one API response into an Observable that either emits its data or fails with an
 * exception chosen by the response code, for use inside a flatMap.
 */
package app.jaltara;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.network.BaseResponse;

/**
 * Maps the API response to an observable of the bean or of an error.
 */
public final class JaltaRaResponseMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
  public static final JaltaRaResponseMapper instance = new JaltaRaResponseMapper<>();

  @Override
  public Object apply(Object obj) throws IllegalAccessException, InstantiationException {
    BaseResponse it = (BaseResponse)obj;
    // Code 20000 is the only success path. A null payload is replaced by a new JaltaRaDetailBean
    // built through its no-argument constructor, which throws IllegalAccessException or
    // InstantiationException if that constructor cannot be used.
    if (it.getCode() == 20000) {
      Object data = it.getData();
      if (data == null) data = JaltaRaDetailBean.class.newInstance();
      return io.reactivex.rxjava3.core.Observable.just(data);
    }
    // Every other code becomes an error carrying the response message: 40003 gives
    // LoginInvalidException, 40023 gives ForbiddenException and 50000 gives ParamException. Any
    // other code, such as 40400, gives an ApiCodeException that also keeps the code.
    switch (it.getCode()) {
      case 40003: {
        LoginInvalidException ex = new LoginInvalidException(it.getMsg());
        Throwable dVar = ex;
        return io.reactivex.rxjava3.core.Observable.error(dVar);
      }
      case 40023: {
        ForbiddenException ex = new ForbiddenException(it.getMsg());
        Throwable dVar = ex;
        return io.reactivex.rxjava3.core.Observable.error(dVar);
      }
      case 50000: {
        ParamException ex = new ParamException(it.getMsg());
        Throwable dVar = ex;
        return io.reactivex.rxjava3.core.Observable.error(dVar);
      }
      default: {
        ApiCodeException ex = new ApiCodeException(it.getCode(), it.getMsg());
        Throwable dVar = ex;
        return io.reactivex.rxjava3.core.Observable.error(dVar);
      }
    }
  }
}
