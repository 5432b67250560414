/**
 * Declares the services module, its two dependencies and its single exported package.
 */
module se.l4.crayon.services
{
	requires se.l4.crayon;

	requires org.slf4j;

	exports se.l4.crayon.services;
}
