/*
 * Runs a message through an executor and sends it again after errors the status filter accepts, up
 * to a set number of attempts. executeWithRetry takes the request's own listeners off, puts one
 * wrapper listener in their place, and passes only the final outcome to the saved listeners
 * through notifySuccess or notifyFailure. The wrapper stays on the request across every retry, and
 * the saved listeners are put back once the outcome is delivered.
 */
package unnamed;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.MessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ActionDispatcher
{
  public MessageExecutor executor;
  public ExpectedStatusFilter statusFilter;

  public ActionDispatcher( MessageExecutor pExecutor_, ExpectedStatusFilter pFilter_ )
  {
    this.executor = pExecutor_;
    this.statusFilter = pFilter_;
  }

  public void executeWithRetry( final Message pRequest, final int pMaxCount_ )
  {
    // The copy is taken before the listeners are removed, so the original callbacks survive and
    // are the ones told of the final result.
    final List<MessageListener> listeners = new ArrayList<>( pRequest.getMessageListeners() );
    pRequest.removeAllMessageListeners();
    final AtomicInteger counter = new AtomicInteger( 0 );
    pRequest.addMessageListener( new MessageListener()
    {
      @Override
      public void onSuccess( String pResult_ )
      {
        notifySuccess( pResult_, listeners );
        pRequest.setMessageListeners( listeners );
      }


      @Override
      public void onError( String pResult_ )
      {
        // With pMaxCount_ 3 the request runs at most three times: counter values 0 and 1 pass and
        // retry, and 2 fails and reports the error. A value of 1 or less never retries, and an
        // error the filter rejects is reported at once.
        if ( counter.get() < pMaxCount_ - 1 && statusFilter.isExpectedError( pResult_ ) )
        {
          counter.incrementAndGet();
          executor.add( pRequest );
        }
        else
        {
          notifyFailure( pResult_, listeners );
          pRequest.setMessageListeners( listeners );
        }
      }
    } );
    executor.add( pRequest );
  }


  /**
   * Calls each listener in list order; an empty list does nothing.
   */
  public final void notifySuccess( String pResult_, List<MessageListener> pCallbacks_ )
  {
    for ( MessageListener c : pCallbacks_ )
    {
      c.onSuccess( pResult_ );
    }
  }


  public final void notifyFailure( String pResult_, List<MessageListener> pCallbacks_ )
  {
    for ( MessageListener c : pCallbacks_ )
    {
      c.onError( pResult_ );
    }
  }
}
