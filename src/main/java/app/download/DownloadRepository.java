/*
 * Wraps each database operation on download rows in an Observable whose body runs the DAO call
 * once per subscription and then emits one value and completes. Nothing touches the database until
 * a caller subscribes, so callers choose the thread through subscribeOn. The DAO is fetched once
 * from the database singleton and shared by all three operations.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.dao.DownloadDao;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;

import app.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadRepository {

    public DownloadDao dao;

    public DownloadRepository(Context context) {
        new WeakReference<>(context);
        dao = DownloadDataBase.getInstance(context).getDownloadTaskDao();
    }

    public   Observable<DownloadEntity> updateTask(final  DownloadEntity entity) {

        return new Observable<DownloadEntity>() {
            @Override
            public void subscribeActual(Observer<? super DownloadEntity> observer) {
                // Disposables.empty means disposing the subscription cannot stop the DAO call.
                observer.onSubscribe(Disposables.empty());
                dao.update(entity);
                observer.onNext(entity);
                observer.onComplete();
            }
        };
    }

    public   Observable<Integer> insertTask(final  DownloadEntity entity) {

        return new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                observer.onSubscribe(Disposables.empty());
                dao.insert(entity);
                // Emits the constant 1 rather than a value returned by the DAO.
                observer.onNext(1);
                observer.onComplete();
            }
        };

    }


    /**
     * Deletes the task's file at its path, if one exists, before deleting the row, then emits
     * true. The result of file.delete is not checked.
     */
    public Observable<Boolean> deleteTask(final  DownloadEntity entity) {

        return new Observable<Boolean>() {
            @Override
            public void subscribeActual(Observer<? super Boolean> observer) {
                observer.onSubscribe(Disposables.empty());

                if(!StringUtils.isNullOrEmpty(entity.getPath())){
                    File file = new File(entity.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }

                dao.delete(entity);
                observer.onNext(true);
                observer.onComplete();
            }
        };
    }
}
