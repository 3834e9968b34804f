/*
 * Hands out Retrofit service implementations and caches them in one static map keyed by interface
 * name, so each API interface is created once per process. Creation goes through RetrofitFactory,
 * so RetrofitFactory.setBaseUrl must run first or its IllegalStateException propagates from
 * getManager.
 */
package com.fendatix.common.api;

import java.util.HashMap;

import retrofit2.Converter;

public class ManagerFactory {
    private static ManagerFactory factory;
    private static HashMap<String, Object> serviceMap = new HashMap<>();

    /**
     * 获取工厂实例
     *
     * @return 工厂实例
     */
    public static ManagerFactory getFactory() {
        // Lazily creates the single instance; the second null check inside the lock stops two
        // threads that both passed the first check from each creating one.
        if (null == factory) {
            // 两次判断空，中间加同步锁
            synchronized (ManagerFactory.class) {
                if (null == factory) {
                    factory = new ManagerFactory();
                }
            }
        }

        return factory;
    }

    /**
     * 获取服务manager对象，使用GsonConverter
     *
     * @param service 服务的类对象
     * @return 服务实例
     */
    public <T> T getManager(Class<T> service) {
        // 从map里面获取创建好的服务实例
        Object manager = serviceMap.get(service.getName());
        // 判断服务实例是否为空,如果为空,创建,并存到map里面
        if (null == manager) {
            // On a cache miss, create uses RetrofitFactory's shared Retrofit, which is rebuilt
            // with a Gson converter if it was last built with another converter class.
            manager = RetrofitFactory.getRetrofit().create(service);
            serviceMap.put(service.getName(), manager);
        }

        return (T) manager;
    }

    /**
     * 获取服务manager对象
     *
     * @param service          服务的类对象
     * @param converterFactory 转换器
     * @return 服务实例
     */
    public <T> T getManager(Class<T> service, Converter.Factory converterFactory) {
        // 从map里面获取创建好的服务实例
        Object manager = serviceMap.get(service.getName());
        // 判断服务实例是否为空,如果为空,创建,并存到map里面
        if (null == manager) {
            // The key ignores the converter, so an interface already created by either overload is
            // returned as is and converterFactory goes unused.
            manager = RetrofitFactory.getRetrofit(converterFactory).create(service);
            serviceMap.put(service.getName(), manager);
        }

        return (T) manager;
    }
}
