package jos.circ.calccirc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash screen that waits two seconds, opens the main screen, and closes itself once that screen
 * returns.
 */
public class PantallaDeInicio extends Activity {
	
	private int request_code = 1;

	//Funcion que es ejecutada por primera vez
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pantalladeinicio);
        
        //Creación del hilo
        Thread timer = new Thread(){
        	public void run (){
        		try{
        			//Dormir durante 2 segundos
        			sleep(2000);
        		}
        		catch (InterruptedException e) {
					
					e.printStackTrace();
					// The finally block still runs after this return, so the next screen opens
					// even if the sleep is interrupted.
					return;
				}
        		finally{
        			//Iniciar el intent
        			Intent actividadPrincipal = new Intent("com.example.calculodiagonal.MainActivity");
    				//Iniciamos la actividad
        			startActivityForResult(actividadPrincipal, request_code);
					
        		}
        	}
        };
        //Se ejecuta el hilo
        timer.start(); 
        
    }
	
	//Retorno de la actividad previa
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    // Both branches finish with RESULT_OK, so leaving the main screen never lands back on the
	    // splash.
	    if (requestCode == request_code && resultCode == RESULT_OK)
	    {
	        setResult(RESULT_OK,new Intent());
	        finish();
	    }
	    else
	    {   //Salida de la aplicacion
	    	setResult(RESULT_OK,new Intent());
	    	finish();
	    }
	}
	
}
