package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ActionDispatcher
{
  public Executor2 primary;
  public ExpectedStatusFilter secondary;

  public ActionDispatcher( Executor2 pExecutor_, ExpectedStatusFilter pFilter_ )
  {
    this.primary = pExecutor_;
    this.secondary = pFilter_;
  }

  /**
   * pMaxCount_ is the total number of attempts. With 3, the request runs at most three times; with
   * 1 or less it is never retried. The request's own callbacks are detached for the whole run and
   * see only the final result.
   */
  public void executeWithRetry( final Request pRequest, final int pMaxCount_ )
  {
    final List<ComLibCallback> listeners = new ArrayList<>( pRequest.getCallbacks() );
    pRequest.clearCallbacks();
    final AtomicInteger counter = new AtomicInteger( 0 );
    pRequest.addCallback( new ComLibCallback()
    {
      @Override
      public void onSuccess( String pResult_ )
      {
        notifySuccess( pResult_, listeners );
        // The listeners are notified first and only then put back on the request. This replaces
        // the retry wrapper.
        pRequest.setCallbacks( listeners );
      }


      @Override
      public void onFailure( String pResult_ )
      {
        // A retry happens only while attempts remain and the filter accepts the failure text. Any
        // other failure goes straight to the listeners.
        if ( counter.get() < pMaxCount_ - 1 && secondary.matches( pResult_ ) )
        {
          counter.incrementAndGet();
          primary.execute( pRequest );
        }
        else
        {
          notifyFailure( pResult_, listeners );
          pRequest.setCallbacks( listeners );
        }
      }
    } );
    primary.execute( pRequest );
  }


  public final void notifySuccess( String pResult_, List<ComLibCallback> pCallbacks_ )
  {
    for ( ComLibCallback c : pCallbacks_ )
    {
      c.onSuccess( pResult_ );
    }
  }


  public final void notifyFailure( String pResult_, List<ComLibCallback> pCallbacks_ )
  {
    for ( ComLibCallback c : pCallbacks_ )
    {
      c.onFailure( pResult_ );
    }
  }
}
