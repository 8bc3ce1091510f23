/*
 * Defines a Maven goal, bound by default to the process-classes phase, that runs the inherited
 * AspectJ compile step and then prints the current call stack to standard error.
 */
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.codehaus.mojo.aspectj.AjcCompileMojo;

@Mojo(
        name="process",
        defaultPhase=LifecyclePhase.PROCESS_CLASSES)
public class SleeAnnotationProcessorMojo extends AjcCompileMojo {
    @Override
    public void execute() throws MojoExecutionException {
        super.execute();
        Thread.dumpStack();
    }
}
