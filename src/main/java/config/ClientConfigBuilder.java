package config;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import memory.DefaultMemoryCache;
import memory.ImageCache;
import memory.MemoryCache;
import memory.SizedImageCache;
import memory.UnboundedImageCache;
import executor.ExecutorFactory;
import storage.AppInfo;
import storage.ContextFileStore;
import storage.DefaultNetworkFetcher;
import storage.FileStores;
import storage.NetworkFetcher;
import dispatch.Dispatcher;
import events.EventListener;
import events.EventSink;
import events.NoOpEventListener;
import options.ImageLoadOptions;

/**
 * Builder used to configure and create an {@link ImageLoader}.
 * Defaults are used for all components that are not set.
 */
public final class ClientConfigBuilder {
  private ExecutorFactory dispatchPolicy;
  private ExecutorFactory diskCacheFactory;
  private AppInfo appInfo;
  private ImageCache imageCache;
  private MemoryCache memoryCache;
  private EventListener dispatcher;
  private FileStores.FileStore fileStore;
  private NetworkFetcher networkFetcher;
  private Dispatcher executor;
  private int logLevel = Log.INFO;
  @Nullable private EventSink.ReaderClient loggingListener;
  /**
   * Keyed by class, so registering a second adapter for the same type replaces the first. A null
   * reporter is stored as given.
   */
  private final Map<Class<?>, EventReporter<?, ?>> typeAdapters = new ArrayMap<>();
  /**
   * build calls snapshot() on this, so it must be non-null by then, even though the setter accepts
   * null.
   */
  private ImageLoadOptions dispatchPolicy2 = new ImageLoadOptions();
  private ExecutorFactory ioExecutor;
  private boolean debugEnabled;

  /** Sets the options whose snapshot is passed to the created {@link ImageLoader}. */
   @NonNull public ClientConfigBuilder setDispatchPolicy(@Nullable ImageLoadOptions dispatchPolicy2) {
    this.dispatchPolicy2 = dispatchPolicy2 != null ? dispatchPolicy2 : new ImageLoadOptions();
    return this;
  }


  /** Sets a custom {@link Dispatcher}. If not set, a default dispatcher is created in {@link #build(Context)}. */
   public ClientConfigBuilder setDispatcher(Dispatcher executor) {
    this.executor = executor;
    return this;
  }

  /** Sets the {@link ExecutorFactory} stored as the I/O executor. */
   @NonNull public ClientConfigBuilder setExecutor(@Nullable ExecutorFactory executor) {
    ioExecutor = executor;
    return this;
  }

  /** Sets the image cache implementation. */
   @NonNull public ClientConfigBuilder setImageCache(@Nullable ImageCache imageCache) {
    this.imageCache = imageCache;
    return this;
  }

  /** Sets a custom {@link MemoryCache}. */
   @NonNull public ClientConfigBuilder setMemoryCache(@Nullable MemoryCache memoryCache) {
    this.memoryCache = memoryCache;
    return this;
  }
  /** Sets the {@link EventListener} passed to the created {@link ImageLoader}. */
   @NonNull public ClientConfigBuilder setEventListener(@Nullable EventListener dispatcher) {
    this.dispatcher = dispatcher;
    return this;
  }

  /**
   * Same as {@link #setDiskCacheFactory(ExecutorFactory)}.
   * @deprecated use {@link #setDiskCacheFactory(ExecutorFactory)}
   */
  @Deprecated  public ClientConfigBuilder setDiskCache(@Nullable ExecutorFactory diskCacheExecutor) {
    return setDiskCacheFactory(diskCacheExecutor);
  }

  /** Sets the {@link AppInfo} built by the given {@link AppInfo.AppInfoBuilder}. */
  @NonNull public ClientConfigBuilder setAppInfoBuilder(@NonNull AppInfo.AppInfoBuilder appInfoBuilder) {
    return setAppInfo(appInfoBuilder.build());
  }

  /**
   * Sets the minimum log level, one of
   * {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#INFO}, {@link Log#WARN}, or {@link Log#ERROR}.
   * The default value is {@link Log#INFO}.
   */
   @NonNull public ClientConfigBuilder setLogLevel(int logLevel) {
    // Accepts the inclusive range Log.VERBOSE (2) through Log.ERROR (6), so Log.ASSERT (7) is
    // rejected.
    if (logLevel < Log.VERBOSE || logLevel > Log.ERROR) {
      throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
    }
    this.logLevel = logLevel;
    return this;
  }

  /** Sets the debug flag passed to the default {@link Dispatcher}. The default value is false. */
   @NonNull public ClientConfigBuilder setDebugEnabled(boolean isDebugEnabled) {
    this.debugEnabled = isDebugEnabled;
    return this;
  }

  /** Builds a new {@link ImageLoader}, filling in defaults for every component that was not set. */
  @NonNull public ImageLoader build(@NonNull Context context) {
    // build fills in the builder's own fields, so a second call reuses the components created by
    // the first call.
    if (dispatchPolicy == null) {
      dispatchPolicy = ExecutorFactory.defaultDispatchExecutor();
    }

    if (diskCacheFactory == null) {
      diskCacheFactory = ExecutorFactory.defaultDiskCacheFactory();
    }

    if (ioExecutor == null) {
      ioExecutor = ExecutorFactory.defaultIoExecutor();
    }

    // Resolved before the caches and the fetcher, because they read their sizes and timeout from
    // it.
    if (appInfo == null) {
      appInfo = new AppInfo.AppInfoBuilder(context).build();
    }

    if (dispatcher == null) {
      dispatcher = new NoOpEventListener();
    }

    // A size of zero or below selects the unbounded cache. For example, 0 gives
    // UnboundedImageCache, while 4096 gives SizedImageCache(4096).
    if (imageCache == null) {
      final int size = appInfo.getImageCacheSize();
      if (size > 0) {
        imageCache = new SizedImageCache(size);
      } else {
        imageCache = new UnboundedImageCache();
      }
    }

    if (memoryCache == null) {
      memoryCache = new DefaultMemoryCache(appInfo.getMemoryCacheSize());
    }

    if (networkFetcher == null) {
      networkFetcher = new DefaultNetworkFetcher(appInfo.getNetworkTimeout());
    }

    if (fileStore == null) {
      fileStore = new ContextFileStore(context);
    }

    // networkFetcher and fileStore must be resolved above, because the default dispatcher takes
    // them. A dispatcher passed to setDispatcher gets neither of them, nor debugEnabled. The I/O
    // executor argument is the one setExecutor stored, or the default resolved above.
    if (executor == null) {
      executor = new Dispatcher(networkFetcher, fileStore, diskCacheFactory, dispatchPolicy, ExecutorFactory.defaultExecutor(), ioExecutor, debugEnabled);
    }

    final  EventSink eventSink = new EventSink(loggingListener);


    return new ImageLoader(context, executor, networkFetcher, imageCache, memoryCache, eventSink, dispatcher, logLevel, dispatchPolicy2.snapshot(),  typeAdapters);
  }

  /** Sets the {@link AppInfo}; a default one is built if unset. */
   @NonNull public ClientConfigBuilder setAppInfo(@Nullable AppInfo appInfo) {
    this.appInfo = appInfo;
    return this;
  }

  /**
   * Sets the {@link FileStores.FileStore}.
   * @param fileStore custom FileStore implementation or null to fall back to {@link ContextFileStore}
   */
   @NonNull public ClientConfigBuilder setFileStore(@Nullable FileStores.FileStore fileStore) {
    this.fileStore = fileStore;
    return this;
  }


  /** Sets the {@link NetworkFetcher}; a {@link DefaultNetworkFetcher} is used if unset. */
   @NonNull public ClientConfigBuilder setNetworkFetcher(@Nullable NetworkFetcher networkFetcher) {
    this.networkFetcher =networkFetcher;
    return this;
  }


  /** Sets the {@link ExecutorFactory} passed to the default {@link Dispatcher} as its disk cache factory. */
   @NonNull public ClientConfigBuilder setIoExecutor(@Nullable ExecutorFactory ioExecutor) {
    // Stores into diskCacheFactory, which the default dispatcher takes as its disk cache factory.
    this.diskCacheFactory = ioExecutor;
    return this;
  }

  /** Sets the {@link EventSink.ReaderClient} handed to the {@link EventSink}. */
  public void setLoggingListener(@Nullable EventSink.ReaderClient loggingListener) {
    // Returns void, so it ends a call chain. The listener is read only when build creates the
    // EventSink.
    this.loggingListener = loggingListener;
  }

  /** Registers a type specific adapter. */
  @NonNull public  <T> ClientConfigBuilder registerTypeAdapter(@NonNull Class<T> type, @Nullable EventReporter<?, T> reporter) {
    typeAdapters.put(type, reporter);
    return this;
  }


  /** Sets the {@link ExecutorFactory} passed to the default {@link Dispatcher} as its dispatch policy. */
   @NonNull public ClientConfigBuilder setDiskCacheFactory(@Nullable ExecutorFactory diskCacheFactory) {
    // Stores into dispatchPolicy, which the default dispatcher takes as its dispatch policy. The
    // deprecated setDiskCache routes here as well.
    this.dispatchPolicy = diskCacheFactory;
    return this;
  }

}
